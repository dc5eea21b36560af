package app.match.player;

import app.api.request.GameIdsRequest;
import app.network.api.ClubApi;
import app.network.api.GameApi;
import app.network.api.SessionStore;
import app.ui.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.Collections;

public class PlayerPresenter extends BasePresenter<PlayerView> {
    public GameApi repository;
    public SessionStore sessionStore;
    public ClubApi useCase;

    public PlayerPresenter(GameApi gameApi, SessionStore sessionStore, ClubApi clubApi) {
        this.repository = gameApi;
        this.sessionStore = sessionStore;
        this.useCase = clubApi;
    }

    /**
     * Shows loading before the request; CompleteAction and LoadErrorConsumer each hide it again.
     * The request wraps the one game id in a single-element list.
     */
    public void confirmInvite(long gameId) {
        ((PlayerView) this.view).showLoading();
        Disposable disposable = this.useCase.confirmInvite(new GameIdsRequest(Collections.singletonList(Long.valueOf(gameId)))).subscribe(new CompleteAction(this), new LoadErrorConsumer(this));
        this.disposables.add(disposable);
    }
}
