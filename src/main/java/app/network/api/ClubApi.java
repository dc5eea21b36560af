package app.network.api;

import app.account.model.ClubPlayerPoints;
import app.account.model.ClubSummary;
import app.account.model.TeamRecord;
import app.api.request.GameIdsRequest;
import app.api.request.MatchOpponentsRequest;

import i.a.k_2;

import java.util.List;

/**
 * The follow and unfollow calls share GameIdsRequest; subscribeClub takes a different request
 * type.
 */
public interface ClubApi {

    k_2<List<ClubSummary>> getClubMembers(long clubId);

    k_2<List<ClubSummary>> searchClubs(String query, String filter, int page);

    i.a.a followClub(GameIdsRequest request);

    k_2<List<ClubSummary>> getTeamRoster(long clubId);

    i.a.a subscribeClub(MatchOpponentsRequest request);

    /**
     * Takes no club id, unlike the other club reads here.
     */
    k_2<TeamRecord> getClubDetails();

    k_2<List<ClubSummary>> getClubList();

    i.a.a unfollowClub(GameIdsRequest request);

    k_2<List<ClubPlayerPoints>> getClubSquad(long clubId);

    k_2<List<ClubPlayerPoints>> getClubFixtures(long clubId);

    k_2<List<ClubPlayerPoints>> getClubNews(long clubId, String uiCulture);
}
