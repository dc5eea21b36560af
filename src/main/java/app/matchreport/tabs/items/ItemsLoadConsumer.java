/*
 * Replaces ItemsPresenter's items with a freshly loaded list, then asks the view to redraw and
 * stop loading. The list is replaced even when no view is attached; only the view calls are
 * skipped.
 */
package app.matchreport.tabs.items;

import app.data.model.MatchEvent;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ItemsLoadConsumer implements Consumer<List<MatchEvent>> {
    public final ItemsPresenter presenter;

    public ItemsLoadConsumer(ItemsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(List<MatchEvent> data) {
        ItemsPresenter itemsPresenter = presenter;
        itemsPresenter.items.clear();
        itemsPresenter.items.addAll(data);
        if (itemsPresenter.isViewAttached()) {
            itemsPresenter.view.showItems();
            itemsPresenter.view.hideLoading();
        }
    }
}
