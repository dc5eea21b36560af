/*
 * Error consumer that casts what it receives to Throwable. Only while the presenter's view is
 * attached does it show the error message and hide loading.
 */
package app.ui.match.challenge.presenter;

import io.reactivex.functions.Consumer;

public final class JoinedUsersErrorObserver implements Consumer {
    public final ChallengePresenter presenter;

    public JoinedUsersErrorObserver(ChallengePresenter challengePresenter) {
        this.presenter = challengePresenter;
    }

    @Override
    public final void accept(Object t) {
        // The raw Consumer receives Object, so any value that is not a Throwable fails here with
        // ClassCastException.
        Throwable th = (Throwable) t;
        ChallengePresenter challengePresenter = this.presenter;
        if (challengePresenter.isViewAttached()) {
            ((ChallengeView) challengePresenter.view).showError(th.getMessage());
            ((ChallengeView) challengePresenter.view).hideLoading();
        }
    }
}
