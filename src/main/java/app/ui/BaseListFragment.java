/*
 * BaseFragment that only adds a public MatchReportListener field, tracker.
 */
package app.ui;

import app.match.detail.MatchReportListener;

public abstract class BaseListFragment<P extends BasePresenter> extends BaseFragment<P> {

  public MatchReportListener tracker;
}
