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

import i.a.k_2;

import java.util.List;

/**
 * Many calls take several long ids in a row. A swapped order compiles unnoticed, so match
 * arguments to parameter names.
 */
public interface GameApi {
    i.a.a submitChallenge(SecretCodeRequest request);

    i.a.a registerDevice(long userId, FavoriteTeamsRequest request);

    i.a.a markNotificationsRead(List<LeagueOrderRequest> request);

    k_2<List<Competition>> getChatMessages();

    i.a.a requestPasswordReset(String email);

    k_2<MatchResult> getMatchScores(long page, long pageSize, boolean isEffective);

    /**
     * isEffective is a String here but a boolean in getMatchScores. There are two page values, a
     * long page and a String page2.
     */
    k_2<List<PlayerLeagueSummary>> getMatchEvents(long page, long pageSize, String quick,
                                                  String isEffective, boolean totalPages, String page2);

    k_2<List<CompetitionInfo>> getNotifications();

    i.a.a deleteNotification(long notificationId);

    k_2<TeamLineups> getMatchTimeline(long intervalMinutes);

    k_2<MessageRecord> getTeamDetails(long teamId, long seasonId, String playerId);

    k_2<List<MatchItem>> getPlayerBadges();

    k_2<PlayerMedia> getPlayerRank(long id);

    i.a.a uploadAvatar(SignUpRequest signUpRequest, Uri uri);

    i.a.a joinChallenge(long matchId, long playerId);

    k_2<MatchLineup> getTeamById(long playerId);

    k_2<List<Country>> getCompetitions();

    k_2<ImageFiles> getProfileByUri(Uri uri);

    k_2<List<BaseEvent>> getPlayerRatings(long userId, long matchId);

    k_2<Post> getTeamByName(String name);

    k_2<List<TeamPointsSummary>> getFixtures(long id, long competitionId);

    /**
     * Same name as MatchActionApi.submitFeedback, but takes an IdCodeRequest rather than two
     * Strings.
     */
    i.a.a submitFeedback(IdCodeRequest request);

    k_2<TournamentRounds> getRoundDetails(long teamId, long matchId);

    i.a.a sendEmail(String to, String groupId);

    /**
     * fromDate and toDate are adjacent Strings, so a swap compiles unnoticed.
     */
    k_2<List<TeamPointsSummary>> getSquadChanges(long teamId, long gameId, String fromDate, String toDate);

    k_2<List<CompetitionInfo>> getNews(long weeks);

    i.a.a unsubscribeTopic(String topic);

    k_2<MatchTeams> getSeasonStats(long teamId, long seasonId);

    /**
     * Same name as ClubApi.getTeamRoster, but takes two longs and returns a single PlayerSummary,
     * not a list.
     */
    k_2<PlayerSummary> getTeamRoster(long position, long players);

    k_2<List<CompetitionInfo>> getBanners();

    k_2<PlayerMedia> getPlayerProfile(long id, long batch);

    k_2<PlayerPoints> getTeamSummary(long number, long page, long playerId);

    k_2<List<MatchEvent>> getLeaderboard(long lineId, long matchId);

    /**
     * Takes id as a String, unlike getPlayerRank and getPlayerProfile, which take a long id.
     */
    k_2<PlayerMedia> getPlayerById(String id, long playerId);
}
