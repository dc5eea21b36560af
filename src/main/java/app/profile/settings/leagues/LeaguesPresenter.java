/*
 * Presenter for league settings that sends each league's position and disabled flag through the
 * game API. Despite its name, loadLeagues saves the given order. Each call disposes the previous
 * request before starting a new one.
 */
package app.profile.settings.leagues;

import app.account.model.Competition;
import app.api.request.LeagueOrderRequest;
import app.network.api.GameApi;
import app.ui.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class LeaguesPresenter extends BasePresenter<LeaguesView> {
    public GameApi repo;
    /**
     * Latest save request, kept so the next call can dispose it.
     */
    public Disposable disposable;

    public LeaguesPresenter(
            GameApi repo
    ) {
        this.repo = repo;
    }

    public void loadLeagues(
            List<Competition> leagues
    ) {
        // Disposing the old request first leaves only the newest order in flight when several
        // drags end quickly.
        if (disposable != null) {
            disposable.dispose();
        }

        // Each league is sent with its position in the list
        ArrayList<LeagueOrderRequest> leagueOrderRequestList = new ArrayList<>();
        // Positions start at 0, so a list of three leagues is sent with orders 0, 1 and 2.
        for (int i = 0; i < leagues.size(); i++) {
            Competition competition = leagues.get(i);
            LeagueOrderRequest request = new LeagueOrderRequest(competition.getCompetitionId(), competition.isDisabled(), i);
            leagueOrderRequestList.add(request);
        }

        // Success is ignored through NoOpAction, and errors reach the view through
        // LeaguesErrorConsumer.
        disposable = repo.updateLeagueSettings(leagueOrderRequestList)
                .subscribe(
                        NoOpAction.INSTANCE,
                        new LeaguesErrorConsumer(this)
                );
        disposables.add(disposable);
    }
}
