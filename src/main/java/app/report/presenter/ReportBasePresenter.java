/*
 * Presenter base with an untyped view, adding nothing to BasePresenter's behaviour.
 */
package app.report.presenter;

import app.ui.BasePresenter;

public class ReportBasePresenter extends BasePresenter<Object> {
    public ReportBasePresenter() {
        super();
    }
}
