package com.quanotec.core.presentation.splash;

import app.network.api.ProfileApi;
import app.network.api.SessionStore;
import app.ui.BasePresenter;

/**
 * Loads the current user at start-up through remoteRepository; the stored session stays in
 * localRepository. Success and failure (there is no session without a token) both go on to the
 * next screen.
 */
public class SplashPresenter extends BasePresenter<SplashView> {
    public final ProfileApi remoteRepository;
    public final SessionStore localRepository;

    public SplashPresenter(ProfileApi remoteRepository, SessionStore localRepository) {
        this.remoteRepository = remoteRepository;
        this.localRepository = localRepository;
    }

    public void onStartupDataLoaded() {
        if (isViewAttached()) {
            view.openNextScreen();
        }
    }

    public void onError(Throwable throwable) {
        if (isViewAttached()) {
            view.openNextScreen();
        }
    }
}
