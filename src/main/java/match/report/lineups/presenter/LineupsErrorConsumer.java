package match.report.lineups.presenter;

public final class LineupsErrorConsumer implements i.a.p.b {
    public final LineupsPresenter presenter;

    @Override
    public final void d(Object value) {
        LineupsPresenter lineupsPresenter = this.presenter;
        Throwable error = ((Throwable) value);
        // Shows the empty state and the error's message, which may be null. Lineup lists and
        // formations are left untouched.
        if (lineupsPresenter.isViewAttached()) {
            ((LineupsView) lineupsPresenter.view).hideLoading();
            ((LineupsView) lineupsPresenter.view).showEmptyState();
            ((LineupsView) lineupsPresenter.view).showError(error.getMessage());
        }

        return;
    }

    public LineupsErrorConsumer(LineupsPresenter presenter) {
        this.presenter = presenter;
    }
}
