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
 * The follow and unfollow calls share GameIdsRequest; subscribeClub takes a different request
 * type.
 */
public interface ClubApi {

    Single<List<Game>> getClubMembers(long clubId);

    Single<List<Game>> searchClubs(String query, String filter, int page);

    Completable followClub(GameIdsRequest request);

    Single<List<Game>> getTeamRoster(long clubId);

    Completable subscribeClub(MatchOpponentsRequest request);

    /**
     * Takes no club id, unlike the other club reads here.
     */
    Single<TeamRecord> getClubDetails();

    Single<List<Game>> getClubList();

    Completable unfollowClub(GameIdsRequest request);

    Single<List<ChoiceUser>> getClubSquad(long clubId);

    Single<List<ChoiceUser>> getClubFixtures(long clubId);

    Single<List<ChoiceUser>> getClubNews(long clubId, String uiCulture);
}
