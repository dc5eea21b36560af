package app.matches.challenge.searchopponent;

/**
 * Shows the search failure message; unlike the pick-player consumers, it does not check that a
 * view is attached.
 */
public final class OpponentSearchErrorConsumer implements i.a.p.b {
    public final OpponentSearchPresenter presenter;

    @Override
    public final void d(Object obj) {
        OpponentSearchPresenter opponentSearchPresenter = presenter;
        Throwable th = (Throwable) obj;
        ((OpponentSearchView) opponentSearchPresenter.view).showError(th.getMessage());
    }

    public OpponentSearchErrorConsumer(OpponentSearchPresenter presenter) {
        this.presenter = presenter;
    }
}
