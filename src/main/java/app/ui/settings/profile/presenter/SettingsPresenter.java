/*
 * Presenter for SettingsView that holds a GameApi reference and has no logic of its own.
 */
package app.ui.settings.profile.presenter;

import app.network.api.GameApi;
import app.ui.BasePresenter;

public class SettingsPresenter extends BasePresenter<SettingsView> {

    public GameApi repository;

}
