package app.ui;

import app.mvp.view.MvpView;

public abstract class BasePresenter<V extends MvpView> {

  /**
   * Null means detached; views set and clear it directly.
   */
  public V view;

  public final i.a.o.a disposables = new i.a.o.a();

  public void dispose() {
    i.a.o.a disposables = this.disposables;
    if (!disposables.c) {
      i.a.q.h.d_2<i.a.o.b> resources;
      // c is rechecked under the lock, and b_3 is swapped to null so only one caller gets the
      // current set.
      synchronized (disposables) {
        if (disposables.c) {
          return;
        }
        resources = disposables.b_3;
        disposables.b_3 = null;
      }
      disposables.d(resources);
    }
  }

  /**
   * Returns whether a view is attached to this presenter.
   */
  public final boolean isViewAttached() {
    return view != null;
  }
}
