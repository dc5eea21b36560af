/*
 * Screen callbacks; the view reads its rows from ItemsPresenter's items list.
 */
package app.matchreport.tabs.items;

import app.mvp.view.MvpView;

public interface ItemsView extends MvpView<ItemsPresenter> {
    void showPrependedItems(int size);

    void showItems();

}
