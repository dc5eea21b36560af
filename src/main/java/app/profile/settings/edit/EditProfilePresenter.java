/*
 * Presenter for editing the profile that holds the session, settings and profile APIs, and the
 * chosen avatar's Uri and file.
 */
package app.profile.settings.edit;

import android.net.Uri;

import app.network.api.GameApi;
import app.network.api.ProfileApi;
import app.network.api.SessionStore;
import app.ui.BasePresenter;

import java.io.File;

public class EditProfilePresenter extends BasePresenter<EditProfileView> {

    public SessionStore session;
    public GameApi settingsRepo;
    public ProfileApi profileRepo;

    public Uri avatarUri;
    public File avatarFile = null;

    @Override
    public void dispose() {
        super.dispose();
        // Remove the temporary avatar file
        if (avatarFile != null) {
            avatarFile.delete();
            avatarFile = null;
        }
        // Dropped together with the file, so no avatar choice outlives the presenter.
        avatarUri = null;
    }
}
