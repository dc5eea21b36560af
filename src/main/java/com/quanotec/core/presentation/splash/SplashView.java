package com.quanotec.core.presentation.splash;

import app.mvp.view.MvpView;

/**
 * The splash screen: once the start-up data has loaded, or failed to, it opens the next screen.
 */
public interface SplashView extends MvpView<SplashPresenter> {
    void openNextScreen();
}
