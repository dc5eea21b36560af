/*
 * Error consumer for challenge submission. It casts the input to Throwable and, only while the
 * view is attached, shows the message and hides loading.
 */
package app.ui.match.challenge.presenter;

import io.reactivex.functions.Consumer;

public final class SubmitErrorObserver implements Consumer {
    public final ChallengePresenter presenter;

    public SubmitErrorObserver(ChallengePresenter challengePresenter) {
        this.presenter = challengePresenter;
    }

    @Override
    public final void accept(Object t) {
        Throwable th = (Throwable) t;
        ChallengePresenter challengePresenter = this.presenter;
        // An error that arrives after the view detaches is dropped without being shown.
        if (challengePresenter.isViewAttached()) {
            ((ChallengeView) challengePresenter.view).showError(th.getMessage());
            ((ChallengeView) challengePresenter.view).hideLoading();
        }
    }
}
