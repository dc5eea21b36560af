/*
 * View contract that adds one call displaying a post message string.
 */
package app.ui.settings.profile.presenter;

import app.mvp.view.MvpView;

public interface SettingsView extends MvpView<SettingsPresenter> {
    void showPostMessage(String message);
}
