/*
 * View contract whose single callback reports that a request ended.
 */
package app.detail;

import app.mvp.view.MvpView;

public interface DetailView extends MvpView<DetailPresenter> {

    void onRequestFinished();
}
