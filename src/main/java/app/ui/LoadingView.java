package app.ui;

import app.mvp.view.MvpView;

/**
 * Implemented by the fragment bases; errors and messages go through the hosting BaseActivity.
 */
public interface LoadingView<P extends BasePresenter> extends MvpView<P> {

  /**
   * Shows a modal, non-cancelable progress dialog.
   */
  @Override
  void showLoading();

  /**
   * Hide the current progress modal if it is active.
   */
  @Override
  void hideLoading();
}
