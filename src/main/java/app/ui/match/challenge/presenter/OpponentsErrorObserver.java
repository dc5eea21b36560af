/*
 * Error consumer for the opponent list. While the view is attached it shows the Throwable's
 * message and hides loading; otherwise it ignores the error.
 */
package app.ui.match.challenge.presenter;

import io.reactivex.functions.Consumer;

public final class OpponentsErrorObserver implements Consumer {
    public final ChallengePresenter presenter;

    public OpponentsErrorObserver(ChallengePresenter challengePresenter) {
        this.presenter = challengePresenter;
    }

    @Override
    public final void accept(Object t) {
        // A value that is not a Throwable fails this cast with ClassCastException.
        Throwable th = (Throwable) t;
        ChallengePresenter challengePresenter = this.presenter;
        if (challengePresenter.isViewAttached()) {
            ((ChallengeView) challengePresenter.view).showError(th.getMessage());
            ((ChallengeView) challengePresenter.view).hideLoading();
        }
    }
}
