package app.matches.challenge.searchopponent;

import app.network.api.ClubApi;
import app.network.api.GameApi;
import app.ui.BasePresenter;

import io.reactivex.disposables.Disposable;

public class OpponentSearchPresenter extends BasePresenter<OpponentSearchView> {
    /**
     * The match id, passed to the search (searchOpponents) with every query; it stays 0 unless set.
     */
    public long matchId;
    public GameApi playerRepository;
    public ClubApi playerSearch;
    /**
     * Holds only the latest search and is replaced on each non-empty query.
     */
    public Disposable searchSubscription;

    public OpponentSearchPresenter(GameApi playerRepository, ClubApi playerSearch) {
        this.playerRepository = playerRepository;
        this.playerSearch = playerSearch;
    }
}
