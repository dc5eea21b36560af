/*
 * Handles a loaded Post for SettingsPresenter: while a view is attached it shows the post body, or
 * "No data" when the value is null, then hides loading.
 */
package app.ui.settings.profile.presenter;

import app.account.model.Post;

import io.reactivex.functions.Consumer;

public final class SettingsDataConsumer implements Consumer {

    public final SettingsPresenter presenter;

    public SettingsDataConsumer(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        SettingsPresenter settingsPresenter = this.presenter;
        Post post = (Post) obj;
        // With no attached view the result is dropped and the view is not touched.
        if (settingsPresenter.isViewAttached()) {
            String str = "No data";
            if (post != null) {
                str = post.getBody();
            }
            ((SettingsView) settingsPresenter.view).showPostMessage(str);
            ((SettingsView) settingsPresenter.view).hideLoading();
        }
    }
}
