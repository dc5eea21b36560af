/*
 * Retrofit declarations for the one-on-one fan game: reading games, invites and stats, finding
 * opponents, and creating, confirming or rejecting games. Every path is keyed by the user id, and
 * several methods share an endpoint and differ only in their query parameters.
 */
package app.network.api2;

import app.account.model.ChoiceUser;
import app.account.model.Game;
import app.account.model.TeamRecord;
import app.api.request.GameIdsRequest;
import app.api.request.MatchOpponentsRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FanGameApi {
    /**
     * Same endpoint as getGamesPage, filtered by matchId instead of paging.
     */
    @GET("vnext/fan-game/one-on-one/users/{userId}/games")
    Single<List<Game>> getGameForMatch(@Path("userId") long userId, @Query("matchId") long matchId);

    @GET("vnext/fan-game/one-on-one/users/{userId}/invites")
    Single<List<Game>> getInviteForMatch(@Path("userId") long userId, @Query("matchId") long matchId);

    /**
     * skip and take are sent as query values, e.g. skip=20&take=10; statuses is one string sent as
     * is, so several statuses must already be joined by the caller.
     */
    @GET("vnext/fan-game/one-on-one/users/{userId}/games")
    Single<List<Game>> getGamesPage(@Path("userId") long userId, @Query("skip") int skip, @Query("take") int take, @Query("statuses") String statuses);

    /**
     * Adds an outcome query value to the paged request.
     */
    @GET("vnext/fan-game/one-on-one/users/{userId}/games")
    Single<List<Game>> getGamesPageByOutcome(@Path("userId") long userId, @Query("skip") int skip, @Query("take") int take, @Query("statuses") String statuses, @Query("outcome") String outcome);

    @GET("vnext/fan-game/one-on-one/users/{userId}/games/stats")
    Single<TeamRecord> getGameStats(@Path("userId") long userId);

    /**
     * Lists all invites without a match filter, unlike getInviteForMatch.
     */
    @GET("vnext/fan-game/one-on-one/users/{userId}/invites")
    Single<List<Game>> getInvites(@Path("userId") long userId);

    /**
     * Both ids go into the path, and the response is a list even for a random pick.
     */
    @GET("vnext/fan-game/one-on-one/users/{userId}/matches/{matchId}/opponents/random")
    Single<List<ChoiceUser>> getRandomOpponent(@Path("userId") long userId, @Path("matchId") long matchId);

    /**
     * query becomes the q parameter, with take limiting the number of results.
     */
    @GET("vnext/fan-game/one-on-one/users/{userId}/matches/{matchId}/opponents/search")
    Single<List<ChoiceUser>> searchOpponents(@Path("userId") long userId, @Path("matchId") long matchId, @Query("q") String query, @Query("take") int take);

    @GET("vnext/fan-game/one-on-one/users/{userId}/opponents/previous")
    Single<List<ChoiceUser>> getPreviousOpponents(@Path("userId") long userId, @Query("take") int take, @Query("matchId") long matchId);

    /**
     * Creates games from the opponents in the request body, with no body in the reply.
     */
    @POST("vnext/fan-game/one-on-one/users/{userId}/games")
    Completable createGame(@Path("userId") long userId, @Body MatchOpponentsRequest request);

    /**
     * Confirming and rejecting both PUT a GameIdsRequest body and differ only in the last path
     * segment.
     */
    @PUT("vnext/fan-game/one-on-one/users/{userId}/invites/confirm")
    Completable confirmInvite(@Path("userId") long userId, @Body GameIdsRequest request);

    @PUT("vnext/fan-game/one-on-one/users/{userId}/invites/reject")
    Completable rejectInvite(@Path("userId") long userId, @Body GameIdsRequest request);
}
