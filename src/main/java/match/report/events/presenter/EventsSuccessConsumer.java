/*
 * Handles a successful events load: it replaces the presenter's events with the received media's
 * posts, then, if a view is attached, redraws it before hiding the loading indicator.
 */
package match.report.events.presenter;

import io.reactivex.functions.Consumer;

import app.account.model.PlayerMedia;

public final class EventsSuccessConsumer implements Consumer {
    public final EventsPresenter presenter;

    @Override
    public final void accept(Object value) {
        EventsPresenter eventsPresenter = this.presenter;
        PlayerMedia media = ((PlayerMedia) value);
        // The list is replaced, not appended to, and is stored even with no view attached, so a
        // later redraw reads the newest posts.
        eventsPresenter.events = media.getPosts();
        if (eventsPresenter.isViewAttached()) {
            ((EventsView) eventsPresenter.view).refreshView();
            ((EventsView) eventsPresenter.view).hideLoading();
        }

        return;
    }

    public EventsSuccessConsumer(EventsPresenter presenter) {
        this.presenter = presenter;
    }
}
