/*
 * Loads the story list for one match. loadItems shows loading and requests stories for matchInfo's
 * event, passing 0 as the second argument. Success goes to ItemsLoadConsumer and failure to
 * RetryErrorConsumer.
 */
package app.matchreport.tabs.items;

import app.data.model.MatchEvent;
import f.h.a.a.c.c.a.models.EventRecord;
import app.network.api.GameApi;
import app.ui.BasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ItemsPresenter extends BasePresenter<ItemsView> {
    public GameApi repository;
    public List<MatchEvent> items = new ArrayList<>();
    public EventRecord matchInfo;

    public ItemsPresenter(GameApi repository) {
        super();
        this.repository = repository;
    }

    public void loadItems() {
        // This runs without an attach check, and matchInfo is read next, so both the view and
        // matchInfo must be set first.
        view.showLoading();

        Disposable subscription = repository.getMatchStories(matchInfo.eventId, 0)
                .subscribe(new ItemsLoadConsumer(this), new RetryErrorConsumer(this));

        disposables.add(subscription);
    }
}
