package com.quanotec.app.ui.tab_profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.testing.ServerTest;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quanotec.R;
import com.quanotec.app.ui.crop.CropActivity;
import com.quanotec.app.ui.tab_profile.settings.SettingsFragment;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;

import org.robolectric.shadows.ShadowActivity;

/** Reaching the profile and Twelve screens the way the app opens them, and what a fan hands them (pictures). */
public final class ProfileScreens {

    private ProfileScreens() {
    }

    /** The main screen the app starts on for the logged-in fan, with the bottom-nav tab selected. */
    public static FragmentActivity openTab(int tab) throws Exception {
        FragmentActivity main = (FragmentActivity) ServerTest.startApp();
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav_view)).setSelectedItemId(tab);
        return main;
    }

    /** Taps the view, then runs the main looper: ButterKnife takes the next tap only after that. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The settings a logged-in fan opens from the profile tab's settings icon. */
    public static SettingsFragment openSettings() throws Exception {
        FragmentActivity main = openTab(R.id.profile);
        tap(shown(main, UserProfileFragment.class).getView().findViewById(R.id.image_settings));
        return shown(main, SettingsFragment.class);
    }

    /** The activity the settings row starts, launched as Android would. */
    public static <T extends Activity> T openFromSettings(int row) throws Exception {
        SettingsFragment settings = openSettings();
        tap(settings.getView().findViewById(row));
        return ServerTest.launch(shadowOf(settings.getActivity()).getNextStartedActivity());
    }

    /** An object the stand-in server keeps (its store, or a field of it), to give a test more data than the seed has. */
    @SuppressWarnings("unchecked")
    public static <T> T serverField(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    /** The fragment the app added under its class name, once it is there. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) throws InterruptedException {
        ServerTest.await(() -> activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName()) != null);
        return (T) activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
    }

    /** Crops the picture the way a fan does in the crop screen the host started, and hands the result back to the host. */
    public static void cropAndReturn(Activity host) throws Exception {
        ShadowActivity.IntentForResult crop = shadowOf(host).getNextStartedActivityForResult();
        CropActivity cropper = ServerTest.launch(crop.intent);
        ServerTest.await(() -> cropper.mInstaCropperView.imageDrawable != null);
        shadowOf(cropper).clickMenuItem(R.id.crop_action);
        ServerTest.await(cropper::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(host).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
    }

    /** A picture as the gallery or the camera leaves it. */
    public static void writePicture(OutputStream out) throws IOException {
        try (out) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
