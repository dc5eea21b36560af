package app.matchlist.presenter;

import io.reactivex.functions.Function;
/**
 * Maps every timer tick to a new getMatches call; the tick value itself is ignored.
 */
public final class TickToDataFunction implements Function {
    public final MatchListPresenter presenter;

    public TickToDataFunction(MatchListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object tick) {
        return this.presenter.matchRepository.getMatches();
    }
}
