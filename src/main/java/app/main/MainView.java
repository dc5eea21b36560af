/*
 * Main screen view contract; it adds nothing to MvpView.
 */
package app.main;

import app.mvp.view.MvpView;

public interface MainView extends MvpView<MainPresenter> {
}
