/*
 * Loads the user's match points for one match. The result goes to ChallengeListConsumer or
 * ChallengeErrorConsumer, which fill items or report the failure to the view.
 */
package app.dorrolin.challenge.presenter;

import app.data.model.MatchEvent;
import app.network.api.GameApi;
import app.network.api.SessionStore;
import app.ui.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ChallengePresenter extends BasePresenter<ChallengeView> {
    public long matchId;
    public SessionStore query;
    public final GameApi repository;
    public List<MatchEvent> items = new ArrayList<>();

    public ChallengePresenter(GameApi gameApi) {
        repository = gameApi;
    }

    public void loadItems() {
        // matchId, query and an attached view must all be set before this call, since view and
        // query are dereferenced directly.
        view.showLoading();
        Disposable subscription = repository.getUserMatchPoints(matchId, query.getUserId())
                .subscribe(new ChallengeListConsumer(this),
                        new ChallengeErrorConsumer(this));
        // The subscription is kept in the inherited disposables, so the request is disposed along
        // with the presenter's other subscriptions.
        disposables.add(subscription);
    }

}
