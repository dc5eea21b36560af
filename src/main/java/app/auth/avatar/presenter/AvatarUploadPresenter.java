/*
 * Avatar upload presenter holding the picked Uri, a temporary File and the GameApi; dispose() and
 * DeleteTempFileAction both delete that file.
 */
package app.auth.avatar.presenter;

import android.net.Uri;

import app.network.api.GameApi;
import app.ui.BasePresenter;

import java.io.File;

public class AvatarUploadPresenter extends BasePresenter<AvatarUploadView> {
    public Uri avatarUri = null;
    public File avatarFile = null;
    public final GameApi authApi;

    public AvatarUploadPresenter(GameApi api) {
        authApi = api;
    }

    @Override
    public void dispose() {
        super.dispose();

        // The field is set to null after deleting, so a later dispose or DeleteTempFileAction
        // skips the file rather than deleting it again.
        if (avatarFile != null) {
            avatarFile.delete();
            avatarFile = null;
        }
    }
}
