package app.ui.match.challenge.presenter;

import app.mvp.view.MvpView;

public interface ChallengeView extends MvpView<ChallengePresenter> {
    void showJoinedUsers();

    void hideProgress();

    void showOpponents();

    /**
     * Called by ChallengeSubmitAction for a user with no previous challenges and no avatar.
     */
    void showUpdateAvatarPrompt();
}
