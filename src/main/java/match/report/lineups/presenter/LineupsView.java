/*
 * Lineups screen contract; the consumers call showFormation with showStartingXI, or
 * showEmptyState.
 */
package match.report.lineups.presenter;

import app.mvp.view.MvpView;

public interface LineupsView extends MvpView<LineupsPresenter> {
    void showStartingXI();

    void showFormation();

    void showEmptyState();
}
