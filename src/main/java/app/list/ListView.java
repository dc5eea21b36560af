/*
 * List screen contract that adds a call to show loaded content.
 */
package app.list;

import app.mvp.view.MvpView;

public interface ListView extends MvpView<ListPresenter> {

  void showContent();
}
