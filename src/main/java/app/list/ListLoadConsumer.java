/*
 * Success handler for the list load: it stores the list in the presenter, then has an attached
 * view show content or a "No data available" error, and hide loading.
 */
package app.list;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ListLoadConsumer implements Consumer {
  public final ListPresenter presenter;

  @Override
  public final void accept(Object o) {
    ListPresenter listPresenter = this.presenter;
    // The list is stored before the attach check, so items is updated even when no view is
    // attached.
    List list = listPresenter.items = (List) o;
    if (listPresenter.isViewAttached()) {
      ListView view;
      if (!list.isEmpty()) {
        view = (ListView) listPresenter.view;
        view.showContent();
      } else {
        view = (ListView) listPresenter.view;
        view.showError("No data available");
      }

      view = (ListView) listPresenter.view;
      view.hideLoading();
    }
  }

  public ListLoadConsumer(ListPresenter presenter) {
    this.presenter = presenter;
  }
}
