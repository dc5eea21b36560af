/*
 * Retrofit declarations for match, competition, player and user-setting data, returning RxJava
 * Singles of parsed bodies or Completables. Several endpoints are declared twice, with and without
 * optional query values, so callers choose the form instead of passing placeholders.
 */
package app.network.api2;

import app.account.model.Competition;
import app.account.model.ImageFiles;
import app.account.model.MatchLineup;
import app.account.model.MatchResult;
import app.account.model.MatchTeams;
import app.account.model.MatchesByStatus;
import app.account.model.PlayerMedia;
import app.account.model.PlayerSummary;
import app.account.model.Post;
import app.account.model.TeamLineups;
import app.account.model.TournamentRounds;
import app.api.request.FavoriteTeamsRequest;
import app.api.request.LeagueOrderRequest;
import app.api.request.MatchPlayerRequest;
import app.api.request.MessageRequest;
import app.data.model.CompetitionInfo;
import app.data.model.MatchEvent;
import app.data.model.PlayerLeagueSummary;
import app.data.model.PlayerPoints;
import app.data.model.TeamPointsSummary;
import app.account.model.MessageRecord;
import app.match.summary.SummaryItem;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MatchApi {
    /**
     * Matches for a user, grouped in one MatchesByStatus body.
     */
    @GET("vnext/matches")
    Single<MatchesByStatus> getMatches(@Query("userId") long userId);

    /**
     * Paths that begin with "/" resolve from the host root and drop any path in the base URL;
     * storiesAfterDate is sent as a number, and the boolean as "true" or "false".
     */
    @GET("/vnext2/matches/{matchId}")
    Single<MatchResult> getMatchDetails(@Path("matchId") long matchId, @Query("storiesAfterDate") long storiesAfterDate, @Query("userId") long userId, @Query("includePeriodEvents") boolean includePeriodEvents);

    @GET("vnext/competitions/{competitionId}/seasons/{seasonId}/standings")
    Single<TournamentRounds> getStandings(@Path("competitionId") long competitionId, @Path("seasonId") long seasonId);

    /**
     * Summary items for one match, read as a list.
     */
    @GET("vnext2/matches/{matchId}/summary")
    Single<List<SummaryItem>> getMatchSummary(@Path("matchId") long matchId);

    /**
     * Stories newer than storiesAfterDate; getMatchStoriesV2 calls the same path without that
     * query value.
     */
    @GET("vnext2/matches/{matchId}/stories")
    Single<List<MatchEvent>> getMatchStories(@Path("matchId") long matchId, @Query("storiesAfterDate") long storiesAfterDate);

    @GET("vnext/matches/{matchId}/players/{playerId}")
    Single<PlayerSummary> getPlayerInMatch(@Path("matchId") long matchId, @Path("playerId") long playerId);

    /**
     * Unfiltered team points; getFilteredTeamPoints below adds pointTypes and teamIds query
     * strings.
     */
    @GET("vnext2/competitions/{competitionId}/seasons/{seasonId}/teams/points")
    Single<List<TeamPointsSummary>> getTeamPoints(@Path("competitionId") long competitionId, @Path("seasonId") long seasonId);

    @GET("vnext2/competitions/{competitionId}/seasons/{seasonId}/teams/points")
    Single<List<TeamPointsSummary>> getFilteredTeamPoints(@Path("competitionId") long competitionId, @Path("seasonId") long seasonId, @Query("pointTypes") String pointTypes, @Query("teamIds") String teamIds);

    /**
     * All three ids go into the path.
     */
    @GET("vnext2/competitions/{competitionId}/seasons/{seasonId}/players/{playerId}/points")
    Single<PlayerPoints> getPlayerPointsHistory(@Path("competitionId") long competitionId, @Path("seasonId") long seasonId, @Path("playerId") long playerId);

    /**
     * Same endpoint as getMatchDetails without storiesAfterDate.
     */
    @GET("/vnext2/matches/{matchId}")
    Single<MatchResult> getMatchDetailsShort(@Path("matchId") long matchId, @Query("userId") long userId, @Query("includePeriodEvents") boolean includePeriodEvents);

    /**
     * Each string is sent as is, and Retrofit leaves out any query parameter whose value is null,
     * so the filters can be left unset.
     */
    @GET("vnext2/competitions/{competitionId}/seasons/{seasonId}/points")
    Single<List<PlayerLeagueSummary>> getPlayerPoints(@Path("competitionId") long competitionId, @Path("seasonId") long seasonId, @Query("positionType") String positionType, @Query("pointType") String pointType, @Query("perMinute") boolean perMinute, @Query("teamIds") String teamIds);

    /**
     * Points for a user in one match, returned as MatchTeams.
     */
    @GET("vnext/matches/{matchId}/users/{userId}/points")
    Single<MatchTeams> getUserMatchPoints(@Path("matchId") long matchId, @Path("userId") long userId);

    /**
     * Root-relative path; userId is sent as a query value.
     */
    @GET("/vnext2/matches/{matchId}/players")
    Single<TeamLineups> getMatchPlayers(@Path("matchId") long matchId, @Query("userId") long userId);

    /**
     * Screen by name for one match; getScreenWithoutId asks for the same screen with no matchId.
     */
    @GET("vnext/screens/{screen}")
    Single<PlayerMedia> getScreen(@Path("screen") String screen, @Query("matchId") long matchId);

    @GET("vnext/screens/{screen}")
    Single<PlayerMedia> getScreenWithoutId(@Path("screen") String screen);

    @GET("vnext2/matches/{matchId}/stories")
    Single<List<MatchEvent>> getMatchStoriesV2(@Path("matchId") long matchId);

    /**
     * Favorite teams with no user id; getUserFavoriteTeams asks for one user's own list.
     */
    @GET("vnext/settings/favorite/teams")
    Single<List<CompetitionInfo>> getFavoriteTeams();

    @GET("vnext2/players/ranking/leauges")
    Single<List<CompetitionInfo>> getRankingLeagues();

    @GET("vnext/users/{userId}/settings/favorite/teams")
    Single<List<CompetitionInfo>> getUserFavoriteTeams(@Path("userId") long userId);

    /**
     * Both the match id and the user id are path segments.
     */
    @GET("vnext/insights-of/matches/{matchId}/users/{userId}")
    Single<PlayerMedia> getInsights(@Path("matchId") long matchId, @Path("userId") long userId);

    /**
     * League news for one user in a given competition and season.
     */
    @GET("vnext/league-news/competitions/{competitionId}/seasons/{seasonId}/users/{userId}")
    Single<PlayerMedia> getLeagueNews(@Path("competitionId") long competitionId, @Path("seasonId") long seasonId, @Path("userId") long userId);

    /**
     * The user's league settings, which updateLeagueSettings below changes.
     */
    @GET("vnext/users/{userId}/settings/leagues")
    Single<List<Competition>> getLeagueSettings(@Path("userId") long userId);

    /**
     * Sends the image as one multipart part with PUT and returns an ImageFiles body.
     */
    @PUT("/vnext/users/{userId}/images")
    @Multipart
    Single<ImageFiles> uploadUserImage(@Path("userId") long userId, @Part MultipartBody.Part image);

    /**
     * Root-relative path; the request body carries the match data, and only success or failure
     * comes back.
     */
    @POST("/vnext2/users/{userId}/matches")
    Completable createMatchForUser(@Path("userId") long userId, @Body MatchPlayerRequest request);

    /**
     * Posts the answers in MessageRequest and returns the resulting MessageRecord.
     */
    @POST("vnext/league-news/competitions/{competitionId}/seasons/{seasonId}/users/{userId}/questions")
    Single<MessageRecord> postQuestionAnswers(@Path("competitionId") long competitionId, @Path("seasonId") long seasonId, @Path("userId") long userId, @Body MessageRequest messageRequest);

    /**
     * PATCH whose body is the whole list, serialized as a JSON array.
     */
    @PATCH("vnext/users/{userId}/settings/leagues")
    Completable updateLeagueSettings(@Path("userId") long userId, @Body List<LeagueOrderRequest> list);

    /**
     * Replaces the user's favorite teams with the request body.
     */
    @PUT("vnext/users/{userId}/settings/favorite/teams")
    Completable updateFavoriteTeams(@Path("userId") long userId, @Body FavoriteTeamsRequest request);

    /**
     * Lineup for one match, with no user id.
     */
    @GET("vnext2/matches/{matchId}/lineup")
    Single<MatchLineup> getLineup(@Path("matchId") long matchId);

    /**
     * A page fetched by its string name.
     */
    @GET("vnext/pages/{page}")
    Single<Post> getPage(@Path("page") String page);
}
