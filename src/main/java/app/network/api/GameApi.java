/*
 * Main game service calls: sign-up, login and password recovery, favourite teams and league
 * settings, match details, stories, lineups and summaries, and player and team points and
 * standings. Each call returns an RxJava Single with one result or an error, or a Completable that
 * only reports success or failure. Many season-level calls take a competitionId and seasonId pair,
 * in that order.
 */
package app.network.api;

import android.net.Uri;

import app.account.model.Competition;
import app.account.model.Country;
import app.account.model.ImageFiles;
import app.account.model.MatchLineup;
import app.account.model.MatchResult;
import app.account.model.MessageRecord;
import app.account.model.PlayerMedia;
import app.account.model.PlayerSummary;
import app.account.model.Post;
import app.account.model.MatchTeams;
import app.account.model.TeamLineups;
import app.account.model.TournamentRounds;
import app.api.request.FavoriteTeamsRequest;
import app.api.request.IdCodeRequest;
import app.api.request.LeagueOrderRequest;
import app.api.request.SecretCodeRequest;
import app.api.request.SignUpRequest;
import app.data.model.CompetitionInfo;
import app.data.model.MatchEvent;
import app.data.model.PlayerLeagueSummary;
import app.data.model.PlayerPoints;
import app.data.model.TeamPointsSummary;
import f.h.a.a.c.c.a.events.BaseEvent;
import f.h.a.a.c.c.a.models.MatchItem;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface GameApi {
    /**
     * restorePassword, recoverPassword and verifyRecoveryCode each take a different input (a
     * SecretCodeRequest, a phone number string, an IdCodeRequest), so each call needs its matching
     * request.
     */
    Completable restorePassword(SecretCodeRequest request);

    Completable updateFavoriteTeams(long userId, FavoriteTeamsRequest request);

    Completable updateLeagueSettings(List<LeagueOrderRequest> leagues);

    Single<List<Competition>> getLeagueSettings();

    Completable confirmPhoneNumber(String code);

    /**
     * storiesAfterDate is a long, as in getMatchStories; includePeriodEvents is a flag that goes
     * into the request.
     */
    Single<MatchResult> getMatchDetails(long matchId, long storiesAfterDate, boolean includePeriodEvents);

    /**
     * The position, point type and team filters are comma-separated Strings; perMinute gives points
     * per minute played.
     */
    Single<List<PlayerLeagueSummary>> getPlayerPoints(long competitionId, long seasonId, String positionType,
                                                  String pointType, boolean perMinute, String teamIds);

    /**
     * Takes no id, unlike getUserFavoriteTeams, which names the user whose favourite teams to
     * fetch.
     */
    Single<List<CompetitionInfo>> getFavoriteTeams();

    Completable deletePhoneConfirmation(long userId);

    Single<TeamLineups> getMatchPlayers(long matchId);

    Single<MessageRecord> postQuestionAnswers(long competitionId, long seasonId, String message);

    Single<List<MatchItem>> getMatches();

    Single<PlayerMedia> getInsights(long matchId);

    /**
     * Takes the sign-up data and the profile image as separate arguments.
     */
    Completable registerUser(SignUpRequest signUpRequest, Uri imageUri);

    Completable createMatchForUser(long matchId, long playerId);

    Single<MatchLineup> getLineup(long matchId);

    Single<List<Country>> getCountries();

    Single<ImageFiles> uploadUserImage(Uri photoUri);

    /**
     * Takes the home team id alongside the match, the same pairing MatchSummaryEvent uses to build
     * its event list.
     */
    Single<List<BaseEvent>> getMatchSummary(long matchId, long homeTeamId);

    Single<Post> getPage(String page);

    /**
     * Unfiltered form; getFilteredTeamPoints takes the same competition and season pair plus two
     * filter Strings.
     */
    Single<List<TeamPointsSummary>> getTeamPoints(long competitionId, long seasonId);

    Completable verifyRecoveryCode(IdCodeRequest request);

    Single<TournamentRounds> getStandings(long competitionId, long seasonId);

    Completable loginWithEmail(String email, String password);

    /**
     * pointTypes and teamIds are adjacent Strings, so a swap compiles unnoticed.
     */
    Single<List<TeamPointsSummary>> getFilteredTeamPoints(long competitionId, long seasonId, String pointTypes, String teamIds);

    Single<List<CompetitionInfo>> getUserFavoriteTeams(long userId);

    Completable recoverPassword(String phoneNumber);

    /**
     * Both ids are longs next to each other, so passing userId as matchId compiles unnoticed.
     */
    Single<MatchTeams> getUserMatchPoints(long matchId, long userId);

    Single<PlayerSummary> getPlayerInMatch(long matchId, long playerId);

    Single<List<CompetitionInfo>> getRankingLeagues();

    Single<PlayerMedia> getLeagueNews(long competitionId, long seasonId);

    Single<PlayerPoints> getPlayerPointsHistory(long competitionId, long seasonId, long playerId);

    Single<List<MatchEvent>> getMatchStories(long matchId, long storiesAfterDate);

    /**
     * Takes the screen's name; a matchId of 0 asks for the screen without a match.
     */
    Single<PlayerMedia> getScreen(String screen, long matchId);
}
