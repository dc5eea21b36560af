/*
 * Inserts a newer batch ahead of the existing items and passes its size to the view. For example,
 * 3 old items plus 2 new ones leave the new ones at indexes 0–1 and the old ones at 2–4.
 */
package app.matchreport.tabs.items;

import app.data.model.MatchEvent;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ItemsPrependConsumer implements Consumer<List<MatchEvent>> {
    public final ItemsPresenter presenter;

    public ItemsPrependConsumer(ItemsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(List<MatchEvent> data) {
        ItemsPresenter itemsPresenter = presenter;
        itemsPresenter.items.addAll(0, data);
        if (itemsPresenter.isViewAttached()) {
            itemsPresenter.view.showPrependedItems(data.size());
            itemsPresenter.view.hideLoading();
        }
    }
}
