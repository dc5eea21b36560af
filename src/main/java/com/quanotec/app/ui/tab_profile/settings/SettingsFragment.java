/*
 * Profile settings screen. Each row tap, wired by its view binding, either swaps a fragment into
 * the MainActivity that hosts it or starts a separate activity. Log-out goes through the
 * presenter. setupComponent builds the ProfilePresenter from the component's credentials and token
 * stores, and logOut later uses presenter.store. navigateToLogin is the ProfileView hook that
 * leaves for the log-in screen. Every resume records the screen for tracking.
 */
package com.quanotec.app.ui.tab_profile.settings;

import android.content.Intent;

import com.quanotec.R;
import com.quanotec.app.ui.authorization.AuthActivity;
import com.quanotec.app.ui.main.MainActivity;
import com.quanotec.app.ui.tab_profile.settings.edit_profile.EditProfileFragment;
import com.quanotec.app.ui.tab_profile.settings.my_leagues.LeaguesSettingsActivity;
import com.quanotec.app.ui.tab_profile.settings.rules.RulesFragment;
import com.quanotec.app.ui.tab_profile.settings.terms_and_conditions.TermsAndConditionsActivity;
import com.quanotec.app.ui.tab_profile.settings.who_is_your_team.YourTeamActivity;

import app.component.ComponentFactoryImpl;
import app.navigation.ScreenType;
import app.network.api.MatchActionApi;
import app.network.api.SessionStore;
import app.profile.settings.ProfilePresenter;
import app.profile.settings.ProfileView;
import app.profile.settings.UnauthorizedAction;
import app.profile.settings.UnauthorizedErrorConsumer;
import app.ui.BaseFragment;

import io.reactivex.disposables.Disposable;

import java.util.Objects;

/**
 * Profile settings: rows to the rules, edit profile, my leagues, who is your team and the terms,
 * and log-out.
 */
public class SettingsFragment extends BaseFragment<ProfilePresenter> implements ProfileView {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public void setupComponent() {
        // The cast assumes the component is a ComponentFactoryImpl. Each dependency is checked, so
        // a missing one fails here with a NullPointerException rather than later in logOut.
        ComponentFactoryImpl factory = (ComponentFactoryImpl) component;
        ProfilePresenter profilePresenter = new ProfilePresenter();
        MatchActionApi store = factory.component.getCredentialsRepo();
        Objects.requireNonNull(store, "Cannot return null from a non-@Nullable component method");
        profilePresenter.store = store;
        SessionStore session = factory.component.getTokenStore();
        Objects.requireNonNull(session, "Cannot return null from a non-@Nullable component method");
        profilePresenter.session = session;
        // presenter is assigned only after both stores are in place, so a failed check leaves it
        // unset rather than half-built.
        presenter = profilePresenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from a row's screen records the settings view
        // again.
        getBaseActivity().trackScreen(ScreenType.SETTINGS);
    }

    /**
     * This works only while the host is MainActivity; under any other activity the cast throws
     * ClassCastException. Edit profile opens the same way.
     */
    public void openRules() {
        ((MainActivity) getBaseActivity()).showFragment(new RulesFragment());
    }

    public void openEditProfile() {
        ((MainActivity) getBaseActivity()).showFragment(new EditProfileFragment());
    }

    /**
     * Leagues, team and terms are separate activities started on top, so this fragment stays in
     * place underneath them.
     */
    public void openMyLeagues() {
        startActivity(new Intent(getBaseActivity(), LeaguesSettingsActivity.class));
    }

    public void openYourTeam() {
        Intent intent = new Intent(getBaseActivity(), YourTeamActivity.class);
        // Opened for editing: the current picks load, and Back saves them.
        intent.putExtra("from_edit_screen", true);
        startActivity(intent);
    }

    public void openTerms() {
        startActivity(new Intent(getBaseActivity(), TermsAndConditionsActivity.class));
    }

    /**
     * Removes this device's push token at the tracking service; success or failure alike then
     * clears the session and goes to log-in.
     */
    public void logOut() {
        // Loading shows before the request starts. The subscription goes into the presenter's
        // disposables, so it is held with the presenter's other work rather than dropped.
        showLoading();
        Disposable disposable = presenter.store.deleteDevice()
                .subscribe(new UnauthorizedAction(presenter), new UnauthorizedErrorConsumer(presenter));
        presenter.disposables.add(disposable);
    }

    @Override
    public void navigateToLogin() {
        // Log-in starts first, so there is a screen to land on once finishAffinity closes this
        // activity and those below it.
        startActivity(AuthActivity.createIntent(getBaseActivity(), false));
        // The signed-in screens below close, so Back can't return to them.
        getBaseActivity().finishAffinity();
    }
}
