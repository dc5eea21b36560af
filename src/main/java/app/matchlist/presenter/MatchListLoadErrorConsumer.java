package app.matchlist.presenter;

/**
 * Error handler for loadDays: shows the error but leaves the loading indicator as it is.
 */
public final class MatchListLoadErrorConsumer implements i.a.p.b<Throwable> {
    public final MatchListPresenter presenter;

    public MatchListLoadErrorConsumer(MatchListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void d(Throwable throwable) {
        if (presenter.isViewAttached()) {
            presenter.view.showError(throwable.getMessage());
        }
    }
}
