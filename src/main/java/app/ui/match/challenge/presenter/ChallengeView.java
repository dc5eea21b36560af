package app.ui.match.challenge.presenter;

import app.mvp.view.MvpView;

public interface ChallengeView extends MvpView<ChallengePresenter> {
    void showJoinedUsers();

    void hideProgress();

    void showOpponents();

    /**
     * Called by ChallengeSubmitAction when not logged in and the account has no entries.
     */
    void showEmptyState();
}
