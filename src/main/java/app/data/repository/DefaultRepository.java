/*
 * Fetches and updates games, invites, stats and opponents for the session user through FanGameApi.
 * Each method reads the user id when called and schedules the request on the io scheduler with
 * results on the main thread. getGamesPage prunes scoreless games with EmptyValueFilter, and
 * getGameForMatch hands its list to OwnerAssigner, which reads this repository's session.
 */
package app.data.repository;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.account.model.ChoiceUser;
import app.account.model.Game;
import app.account.model.TeamRecord;
import app.api.request.GameIdsRequest;
import app.api.request.MatchOpponentsRequest;
import app.network.api.ClubApi;
import app.network.api.SessionStore;
import app.network.api2.FanGameApi;
import java.util.List;

public class DefaultRepository implements ClubApi {
    public FanGameApi api;
    public SessionStore session;

    public DefaultRepository(FanGameApi api, SessionStore session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public Single<List<Game>> getInviteForMatch(long matchId) {
        return api.getInviteForMatch(session.getUserId(), matchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<TeamRecord> getGameStats() {
        return api.getGameStats(session.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<List<Game>> getInvites() {
        return api.getInvites(session.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<List<ChoiceUser>> getRandomOpponent(long matchId) {
        return api.getRandomOpponent(session.getUserId(), matchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<List<ChoiceUser>> getPreviousOpponents(long matchId) {
        // The fixed 30 here and the 50 in searchOpponents are passed as they stand, in different
        // positions: before matchId here, after the query there.
        return api.getPreviousOpponents(session.getUserId(), 30, matchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<List<ChoiceUser>> searchOpponents(long matchId, String query) {
        return api.searchOpponents(session.getUserId(), matchId, query, 50)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<List<Game>> getGameForMatch(long matchId) {
        // doOnSuccess sits after observeOn, so OwnerAssigner changes the games on the main thread
        // before downstream observers see them, using the user id read at that moment.
        return api.getGameForMatch(session.getUserId(), matchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new OwnerAssigner(this));
    }

    @Override
    public Single<List<Game>> getGamesPage(String statuses, String outcome, int page) {
        // Pages are 1-based with 30 games each: page 1 gives offset 0, page 3 gives 60. Any
        // outcome other than exactly "total", null included, goes to getGamesPageByOutcome. The
        // filter runs ahead of observeOn, off the main thread, and can leave fewer than 30 games.
        int offset = (page - 1) * 30;
        // "total" asks for all games regardless of outcome.
        return ("total".equals(outcome)
                ? api.getGamesPage(session.getUserId(), offset, 30, statuses)
                : api.getGamesPageByOutcome(session.getUserId(), offset, 30, statuses, outcome))
                .map(EmptyValueFilter.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable rejectInvite(GameIdsRequest ids) {
        // rejectInvite and confirmInvite take the same GameIdsRequest and differ only in the
        // endpoint called.
        return api.rejectInvite(session.getUserId(), ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable confirmInvite(GameIdsRequest ids) {
        return api.confirmInvite(session.getUserId(), ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable createGame(MatchOpponentsRequest request) {
        return api.createGame(session.getUserId(), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
