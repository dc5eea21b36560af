/*
 * Empty presenter over an Object view; all its behaviour comes from BasePresenter.
 */
package app.ui.league.stats;

import app.ui.BasePresenter;

public class StatsPlaceholder extends BasePresenter<Object> {

}
