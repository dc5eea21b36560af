/*
 * RxJava success callback for SummaryPresenter.loadEvents that stores the loaded list in the
 * presenter and marks it loaded. If a view is attached, it also tells the view to show the events
 * and hide the loader.
 */
package app.matches.summary.presenter;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * LoadSuccessConsumer, on events success loaded, show all events to screen
 */
public final class LoadSuccessConsumer implements Consumer {
    public final SummaryPresenter presenter;

    public LoadSuccessConsumer(SummaryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;

        SummaryPresenter summaryPresenter = presenter;
        // Clearing and refilling keeps the same list instance, so any holder of presenter.events
        // sees the new items, and a repeated load replaces the old items rather than appending.
        summaryPresenter.events.clear();
        summaryPresenter.events.addAll(list);
        if (!summaryPresenter.loaded) {
            summaryPresenter.loaded = true;
        }
        // The events stay stored even when no view is attached.
        if (summaryPresenter.isViewAttached()) {
            ((SummaryView) summaryPresenter.view).showEvents();
            ((SummaryView) summaryPresenter.view).hideLoading();
        }
    }
}
