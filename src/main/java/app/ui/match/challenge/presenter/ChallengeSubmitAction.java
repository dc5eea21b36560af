package app.ui.match.challenge.presenter;

public final class ChallengeSubmitAction implements i.a.p.a {
    public final ChallengePresenter presenter;

    public ChallengeSubmitAction(ChallengePresenter challengePresenter) {
        this.presenter = challengePresenter;
    }

    @Override
    public final void run() {
        ChallengePresenter challengePresenter = this.presenter;
        if (challengePresenter.isViewAttached()) {
            ((ChallengeView) challengePresenter.view).hideProgress();
            // getUserAccount is queried only when not logged in; the empty state then needs that
            // account's entries to be empty.
            if (!challengePresenter.opponentRepository.isLoggedIn() && challengePresenter.opponentRepository.getUserAccount().getEntries().isEmpty()) {
                ((ChallengeView) challengePresenter.view).showEmptyState();
            }
            ((ChallengeView) challengePresenter.view).hideLoading();
        }
    }
}
