/*
 * Success callback for match list polling. Each emitted list of MatchItem becomes the presenter's
 * days, and an attached view is told to redraw and stop loading.
 */
package app.matchlist.presenter;

import io.reactivex.functions.Consumer;
import f.h.a.a.c.c.a.models.MatchItem;

import java.util.List;

public final class MatchListDaysConsumer implements Consumer<List<MatchItem>> {
    public final MatchListPresenter presenter;

    public MatchListDaysConsumer(MatchListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(List<MatchItem> it) {
        // The emitted list replaces days by reference rather than being copied into it.
        presenter.days = it;

        if (presenter.isViewAttached()) {
            presenter.view.notifyDaysChanged();
            presenter.view.hideLoading();
        }
    }

}
