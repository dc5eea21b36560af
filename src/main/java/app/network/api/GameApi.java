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

/**
 * Many calls take several long ids in a row. A swapped order compiles unnoticed, so match
 * arguments to parameter names.
 */
public interface GameApi {
    Completable submitChallenge(SecretCodeRequest request);

    Completable registerDevice(long userId, FavoriteTeamsRequest request);

    Completable markNotificationsRead(List<LeagueOrderRequest> request);

    Single<List<Competition>> getChatMessages();

    Completable requestPasswordReset(String email);

    Single<MatchResult> getMatchScores(long page, long pageSize, boolean isEffective);

    /**
     * isEffective is a String here but a boolean in getMatchScores. There are two page values, a
     * long page and a String page2.
     */
    Single<List<PlayerLeagueSummary>> getMatchEvents(long page, long pageSize, String quick,
                                                  String isEffective, boolean totalPages, String page2);

    Single<List<CompetitionInfo>> getNotifications();

    Completable deleteNotification(long notificationId);

    Single<TeamLineups> getMatchTimeline(long intervalMinutes);

    Single<MessageRecord> getTeamDetails(long teamId, long seasonId, String playerId);

    Single<List<MatchItem>> getPlayerBadges();

    Single<PlayerMedia> getPlayerRank(long id);

    Completable uploadAvatar(SignUpRequest signUpRequest, Uri uri);

    Completable joinChallenge(long matchId, long playerId);

    Single<MatchLineup> getTeamById(long playerId);

    Single<List<Country>> getCompetitions();

    Single<ImageFiles> getProfileByUri(Uri uri);

    Single<List<BaseEvent>> getPlayerRatings(long userId, long matchId);

    Single<Post> getTeamByName(String name);

    Single<List<TeamPointsSummary>> getFixtures(long id, long competitionId);

    /**
     * Same name as MatchActionApi.submitFeedback, but takes an IdCodeRequest rather than two
     * Strings.
     */
    Completable submitFeedback(IdCodeRequest request);

    Single<TournamentRounds> getRoundDetails(long teamId, long matchId);

    Completable sendEmail(String to, String groupId);

    /**
     * fromDate and toDate are adjacent Strings, so a swap compiles unnoticed.
     */
    Single<List<TeamPointsSummary>> getSquadChanges(long teamId, long gameId, String fromDate, String toDate);

    Single<List<CompetitionInfo>> getNews(long weeks);

    Completable unsubscribeTopic(String topic);

    Single<MatchTeams> getSeasonStats(long teamId, long seasonId);

    /**
     * Same name as ClubApi.getTeamRoster, but takes two longs and returns a single PlayerSummary,
     * not a list.
     */
    Single<PlayerSummary> getTeamRoster(long position, long players);

    Single<List<CompetitionInfo>> getBanners();

    Single<PlayerMedia> getPlayerProfile(long id, long batch);

    Single<PlayerPoints> getTeamSummary(long number, long page, long playerId);

    Single<List<MatchEvent>> getLeaderboard(long lineId, long matchId);

    /**
     * Takes id as a String, unlike getPlayerRank and getPlayerProfile, which take a long id.
     */
    Single<PlayerMedia> getPlayerById(String id, long playerId);
}
