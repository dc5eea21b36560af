package app.matches.challenge.searchopponent;

import app.network.api.ClubApi;
import app.network.api.GameApi;
import app.ui.BasePresenter;

public class OpponentSearchPresenter extends BasePresenter<OpponentSearchView> {
    /**
     * Passed to searchUsers with every query; it stays 0 unless something sets it.
     */
    public long debounceMillis;
    public GameApi playerRepository;
    public ClubApi playerSearch;
    /**
     * Holds only the latest search and is replaced on each non-empty query.
     */
    public i.a.o.b searchSubscription;

    public OpponentSearchPresenter(GameApi playerRepository, ClubApi playerSearch) {
        this.playerRepository = playerRepository;
        this.playerSearch = playerSearch;
    }
}
