/*
 * Error callback for the invites request. When a view is attached, it shows the message through
 * showError. It does not hide loading, since loadDays never shows it.
 */
package app.matchlist.presenter;

import io.reactivex.functions.Consumer;
public final class MatchListLoadErrorConsumer implements Consumer<Throwable> {
    public final MatchListPresenter presenter;

    public MatchListLoadErrorConsumer(MatchListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable throwable) {
        if (presenter.isViewAttached()) {
            presenter.view.showError(throwable.getMessage());
        }
    }
}
