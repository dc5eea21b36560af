/*
 * Holds the events screen state: the API handle and the current list of news articles, which
 * starts empty so a view can read it before the first load.
 */
package match.report.events.presenter;

import app.data.model.NewsArticle;
import app.network.api.GameApi;
import app.ui.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class EventsPresenter extends BasePresenter<EventsView> {
    public final GameApi repository;
    public List<NewsArticle> events;

    public EventsPresenter(GameApi api) {
        super();
        this.events = new ArrayList();
        this.repository = api;
    }
}
