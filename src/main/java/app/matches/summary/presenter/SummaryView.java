/*
 * MVP view contract for SummaryPresenter that adds a callback for displaying loaded events.
 */
package app.matches.summary.presenter;

import app.mvp.view.MvpView;

public interface SummaryView extends MvpView<SummaryPresenter> {
    void showEvents();
}
