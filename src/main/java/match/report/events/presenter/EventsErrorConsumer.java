/*
 * Handles a failed events load for EventsPresenter: when a view is attached it only hides the
 * loading indicator, so the presenter's events and the screen's contents stay as they were and no
 * message is shown.
 */
package match.report.events.presenter;

import io.reactivex.functions.Consumer;

import app.ui.BasePresenter;

public final class EventsErrorConsumer implements Consumer {
    public final EventsPresenter presenter;

    @Override
    public final void accept(Object value) {
        BasePresenter basePresenter = this.presenter;
        Throwable error = ((Throwable) value);
        if (basePresenter.isViewAttached()) {
            ((EventsView) basePresenter.view).hideLoading();
        }

        return;
    }

    public EventsErrorConsumer(EventsPresenter presenter) {
        this.presenter = presenter;
    }
}
