/*
 * Events screen contract; refreshView is called after new events are stored in the presenter.
 */
package match.report.events.presenter;

import app.mvp.view.MvpView;

public interface EventsView extends MvpView<EventsPresenter> {
    void refreshView();
}
