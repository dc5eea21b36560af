package app.network.api;

import app.account.model.ChoiceUser;
import app.account.model.Game;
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

    k_2<List<Game>> getClubMembers(long clubId);

    k_2<List<Game>> searchClubs(String query, String filter, int page);

    i.a.a followClub(GameIdsRequest request);

    k_2<List<Game>> getTeamRoster(long clubId);

    i.a.a subscribeClub(MatchOpponentsRequest request);

    /**
     * Takes no club id, unlike the other club reads here.
     */
    k_2<TeamRecord> getClubDetails();

    k_2<List<Game>> getClubList();

    i.a.a unfollowClub(GameIdsRequest request);

    k_2<List<ChoiceUser>> getClubSquad(long clubId);

    k_2<List<ChoiceUser>> getClubFixtures(long clubId);

    k_2<List<ChoiceUser>> getClubNews(long clubId, String uiCulture);
}
