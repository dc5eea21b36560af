/*
 * Receives one page of games for loadHistory, with mode being the page position requested. Page 1
 * is sorted newest scheduled start first and shown in full. Other pages are appended unsorted and
 * passed to showAppendedItems. Presenter state updates even when detached.
 */
package app.ui.profile.presenter;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;

public final class ListResultConsumer implements Consumer {
   public final ProfilePresenter presenter;
   public final int mode;

   public ListResultConsumer(ProfilePresenter presenter, int mode) {
      this.presenter = presenter;
      this.mode = mode;
   }

   @Override
   public final void accept(Object value) {
      List list = (List) value;
      // page 1 replaces the list, later pages are appended
      if (mode == 1) {
         // The received list itself becomes items, and later pages are added into it, so it has to
         // be mutable.
         presenter.items = list;
         Collections.sort(list, TimestampComparator.INSTANCE);
         if (presenter.isViewAttached()) {
            presenter.view.showItems();
         }
      } else {
         presenter.items.addAll(list);
         if (presenter.isViewAttached()) {
            presenter.view.showAppendedItems(list);
         }
      }
      if (presenter.isViewAttached()) {
         presenter.view.hideLoading();
      }
   }
}
