/*
 * RxJava Action that, when run, works only while the presenter's view is attached. It hides
 * progress, may show the update-avatar prompt using session data, and then hides loading.
 */
package app.ui.match.challenge.presenter;

import io.reactivex.functions.Action;

public final class ChallengeSubmitAction implements Action {
    public final ChallengePresenter presenter;

    public ChallengeSubmitAction(ChallengePresenter challengePresenter) {
        this.presenter = challengePresenter;
    }

    @Override
    public final void run() {
        ChallengePresenter challengePresenter = this.presenter;
        // Once the view has detached, the run does nothing, so nothing is shown on a screen that
        // is gone.
        if (challengePresenter.isViewAttached()) {
            ((ChallengeView) challengePresenter.view).hideProgress();
            // The update-avatar prompt only for a user with no previous challenges and no avatar
            // yet.
            if (!challengePresenter.sessionStore.hasPreviousChallenges() && challengePresenter.sessionStore.getUserAccount().getImageOriginalOrEmpty().isEmpty()) {
                ((ChallengeView) challengePresenter.view).showUpdateAvatarPrompt();
            }
            ((ChallengeView) challengePresenter.view).hideLoading();
        }
    }
}
