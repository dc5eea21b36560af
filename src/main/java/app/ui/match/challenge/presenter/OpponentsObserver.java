/*
 * Success consumer that replaces the presenter's opponents with the received list and asks an
 * attached view to show them.
 */
package app.ui.match.challenge.presenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class OpponentsObserver implements Consumer {
    public final ChallengePresenter presenter;

    public OpponentsObserver(ChallengePresenter challengePresenter) {
        this.presenter = challengePresenter;
    }

    @Override
    public final void accept(Object t) {
        // The list is saved even when no view is attached.
        this.presenter.opponents = (List) t;
        ChallengePresenter challengePresenter = this.presenter;
        // Unlike the joined-users path, hideLoading is not called after the list is shown.
        if (challengePresenter.isViewAttached()) {
            ((ChallengeView) challengePresenter.view).showOpponents();
        }
    }
}
