/*
 * Error callback for the polling stream. If a view is attached, it shows the message through
 * showMessage and hides loading. RxJava ends a stream after an error, so polling stops until
 * startPolling is called again.
 */
package app.matchlist.presenter;

import io.reactivex.functions.Consumer;
public final class MatchListErrorConsumer implements Consumer<Throwable> {

    public final MatchListPresenter presenter;

    public MatchListErrorConsumer(MatchListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable throwable) {
        if (presenter.isViewAttached()) {
            presenter.view.showMessage(throwable.getMessage());
            presenter.view.hideLoading();
        }
    }

}
