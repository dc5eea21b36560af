/*
 * View contract driven by LoadPresenter; adds showEmpty to MvpView.
 */
package app.presenter;

import app.mvp.view.MvpView;

public interface LoadView extends MvpView<LoadPresenter> {

  void showEmpty();
}
