/*
 * Presenter for ProfileView that keeps the GameApi and SessionStore it is built with and may own a
 * temporary file. Building it marks the session as having previous challenges, and dispose removes
 * that file after the base cleanup.
 */
package app.ui.settings.profile.update;

import app.network.api.GameApi;
import app.network.api.SessionStore;
import app.ui.BasePresenter;

import java.io.File;

public class ProfilePresenter extends BasePresenter<ProfileView> {
    public SessionStore request;
    /**
     * Null means there is no file to delete on dispose.
     */
    public File tempFile = null;
    public GameApi repository;

    public ProfilePresenter(GameApi repository, SessionStore request) {
        this.repository = repository;
        this.request =request;
        request.setHavePreviousChallenges(true);
    }

    @Override
    public void dispose() {
        super.dispose();
        if(null != tempFile) {
            tempFile.delete();
            tempFile = null;
        }
    }

}
