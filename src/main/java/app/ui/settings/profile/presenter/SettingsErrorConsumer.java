/*
 * Error handler for SettingsPresenter: while a view is attached it shows the throwable's message
 * and hides loading; with no view the error is dropped.
 */
package app.ui.settings.profile.presenter;

import io.reactivex.functions.Consumer;

public final class SettingsErrorConsumer implements Consumer {

    public final SettingsPresenter presenter;

    public SettingsErrorConsumer(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        SettingsPresenter settingsPresenter = this.presenter;
        Throwable throwable = (Throwable) obj;
        if (settingsPresenter.isViewAttached()) {
            ((SettingsView) settingsPresenter.view).showError(throwable.getMessage());
            ((SettingsView) settingsPresenter.view).hideLoading();
        }
    }
}
