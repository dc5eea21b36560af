package com.quanotec.app.ui.authorization;

import static app.testing.ServerTest.await;
import static app.testing.ServerTest.launch;
import static app.testing.ServerTest.launchNext;
import static app.testing.ServerTest.texts;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quanotec.R;
import com.quanotec.app.ui.authorization.countries_list.CountriesDialogFragment;

import org.robolectric.RuntimeEnvironment;

/** Steps through the sign-in screens as a fan does. */
public final class AuthScreens {

    private AuthScreens() {
    }

    /** The log-in screen, as the welcome screen's "Log in" opens it. */
    public static AuthActivity openLogIn() throws Exception {
        return launch(AuthActivity.createIntent(RuntimeEnvironment.getApplication(), false));
    }

    /** The screen shown in the sign-in activity, once it is of the given type. */
    public static <T extends Fragment> T awaitScreen(AuthActivity auth, Class<T> type) throws InterruptedException {
        await(() -> type.isInstance(auth.getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer)));
        return type.cast(auth.getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer));
    }

    /** Taps the view of the screen's layout. */
    public static void tap(Fragment screen, int id) {
        screen.getView().findViewById(id).performClick();
    }

    /** The activity the app starts next, launched. */
    public static Activity awaitNext() throws InterruptedException {
        Activity[] next = new Activity[1];
        await(() -> {
            try {
                return (next[0] = launchNext()) != null;
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        });
        return next[0];
    }

    /** Opens the country picker from the screen's dialing code and taps the country's row. */
    public static void pickCountry(Fragment screen, String country) throws InterruptedException {
        tap(screen, R.id.text_country_code);
        String tag = CountriesDialogFragment.class.getSimpleName();
        await(() -> screen.getChildFragmentManager().findFragmentByTag(tag) != null);
        CountriesDialogFragment picker = (CountriesDialogFragment) screen.getChildFragmentManager().findFragmentByTag(tag);
        await(() -> row(picker.mRecycler, country) != null);
        row(picker.mRecycler, country).performClick();
        await(() -> !picker.isAdded());
    }

    private static View row(ViewGroup list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
