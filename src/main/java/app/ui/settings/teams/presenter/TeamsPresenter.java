/*
 * Presenter for TeamsView that holds the loaded competitions in teams and submits the selected
 * teams as favourites. saveSelectedTeams builds one entry per competition that has a selection and
 * sends them through GameApi with the session's user id. The Completable's subscription goes into
 * disposables.
 */
package app.ui.settings.teams.presenter;

import app.api.request.CompetitionTeamsRequest;
import app.api.request.FavoriteTeamsRequest;
import app.data.model.CompetitionInfo;
import app.data.model.TeamInfo;
import app.network.api.GameApi;
import app.network.api.ProfileApi;
import app.network.api.SessionStore;
import app.ui.BasePresenter;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class TeamsPresenter extends BasePresenter<TeamsView> {

    public final ProfileApi teamsRepository;
    public SessionStore request;
    /**
     * Filled by the list consumers; while it is empty, saving finds no selection.
     */
    public List<CompetitionInfo> teams = new ArrayList<>();

    public GameApi repository;

    public TeamsPresenter(ProfileApi teamsRepository, GameApi repository) {
        this.teamsRepository = teamsRepository;
        this.repository = repository;
    }

    // Sends the selected teams grouped by competition; with nothing selected the view gets the result at once
    public void saveSelectedTeams(boolean exit) {
        FavoriteTeamsRequest request = new FavoriteTeamsRequest();
        boolean emptySelection = true;
        for(CompetitionInfo competition : teams) {
            // A fresh entry for each competition, used only if at least one of its teams is
            // selected.
            CompetitionTeamsRequest teamsRequest = new CompetitionTeamsRequest();
            int count = 0;
            for(TeamInfo team : competition.getTeams()) {
                if(team.getSelected()) {
                    teamsRequest.getTeams().add((long) team.getTeamId());
                    count++;
                }
            }
            // Example: if competition A has teams 3 and 7 selected and B has none, one entry holds
            // ids 3 and 7 with A's competition and season ids, and emptySelection becomes false.
            if(0 != count) {
                teamsRequest.setCompetitionId(competition.getCompetitionId());
                teamsRequest.setSeasonId(competition.getSeasonId());
                emptySelection = false;
                request.getFavoriteTeams().add(teamsRequest);
            }
        }
        if(!emptySelection) {
            // Loading is shown only when a request is sent; both save callbacks hide it.
            view.showLoading();
            Completable teamSubmission = repository.updateFavoriteTeams(this.request.getUserId(), request);
            Action consumer = new TeamSaveRunnable(this, exit);
            Consumer onError = new TeamSaveConsumer(this, exit);
            disposables.add(teamSubmission.subscribe(consumer, onError));
        } else if(!exit) {
            view.showSaveError();
        } else {
            view.showSaveSuccess();
        }
    }

}
