/*
 * Club calls for head-to-head games between users: listing and paging games, handling invites,
 * creating a game and finding opponents. Each is an RxJava Single that emits one result or an
 * error, or a Completable that only signals done or failed.
 */
package app.network.api;

import app.account.model.ChoiceUser;
import app.account.model.Game;
import app.account.model.TeamRecord;
import app.api.request.GameIdsRequest;
import app.api.request.MatchOpponentsRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * confirmInvite and rejectInvite share GameIdsRequest; createGame takes a different request
 * type.
 */
public interface ClubApi {

    Single<List<Game>> getGameForMatch(long matchId);

    /**
     * statuses and outcome are passed as Strings next to each other, so a swap compiles unnoticed;
     * page picks which slice of the list to fetch.
     */
    Single<List<Game>> getGamesPage(String statuses, String outcome, int page);

    Completable rejectInvite(GameIdsRequest request);

    /**
     * Same matchId key and result type as getGameForMatch, so the two calls are told apart only by
     * name.
     */
    Single<List<Game>> getInviteForMatch(long matchId);

    Completable createGame(MatchOpponentsRequest request);

    /**
     * The signed-in user's own record; takes no id.
     */
    Single<TeamRecord> getGameStats();

    Single<List<Game>> getInvites();

    Completable confirmInvite(GameIdsRequest request);

    /**
     * Each of the three opponent lookups is keyed by the match; searchOpponents also takes a
     * free-text query.
     */
    Single<List<ChoiceUser>> getRandomOpponent(long matchId);

    Single<List<ChoiceUser>> getPreviousOpponents(long matchId);

    Single<List<ChoiceUser>> searchOpponents(long matchId, String query);
}
