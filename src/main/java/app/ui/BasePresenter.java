package app.ui;

import app.mvp.view.MvpView;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BasePresenter<V> {

  /**
   * Null means detached; views set and clear it directly.
   */
  public V view;

  public final CompositeDisposable disposables = new CompositeDisposable();

  public void dispose() {
    // clear() disposes the current set and leaves the container usable for later subscriptions.
    disposables.clear();
  }

  /**
   * Returns whether a view is attached to this presenter.
   */
  public final boolean isViewAttached() {
    return view != null;
  }
}
