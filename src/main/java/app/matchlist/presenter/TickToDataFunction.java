package app.matchlist.presenter;

/**
 * Maps every timer tick to a new getPlayerBadges call; the tick value itself is ignored.
 */
public final class TickToDataFunction implements i.a.p.d_2 {
    public final MatchListPresenter presenter;

    public TickToDataFunction(MatchListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object tick) {
        return this.presenter.matchRepository.getPlayerBadges();
    }
}
