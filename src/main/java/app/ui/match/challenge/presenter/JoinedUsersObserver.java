/*
 * Success consumer that stores the received list as the presenter's joined users. If the view is
 * attached, it tells the view to show them and stops loading.
 */
package app.ui.match.challenge.presenter;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class JoinedUsersObserver implements Consumer {
    public final ChallengePresenter presenter;

    public JoinedUsersObserver(ChallengePresenter challengePresenter) {
        this.presenter = challengePresenter;
    }

    @Override
    public final void accept(Object t) {
        // The list is stored before the attachment check, so a result that arrives while detached
        // still stays on the presenter.
        this.presenter.joinedUsers = (List) t;
        ChallengePresenter challengePresenter = this.presenter;
        if (challengePresenter.isViewAttached()) {
            ((ChallengeView) challengePresenter.view).showJoinedUsers();
            ((ChallengeView) challengePresenter.view).hideLoading();
        }
    }
}
