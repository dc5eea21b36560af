package app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.component.AppComponent;
import app.di.providers.Constants;

import com.quanotec.app.App;
import com.quanotec.app.ui.splash.SplashActivity;

import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/**
 * A test of the app as it runs: its own App and components, against the stand-in server, with the screens driven
 * through Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer().start(0);
        System.setProperty(Constants.SERVER_PROPERTY, server.url());
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty(Constants.SERVER_PROPERTY);
        server.close();
    }

    protected static AppComponent component() {
        return ((App) RuntimeEnvironment.getApplication()).component;
    }

    /** Runs the main looper, where the app delivers results, until the condition holds or 10 s have passed. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the app's own log-in call, which stores the session. */
    protected static void logIn(String email, String password) throws InterruptedException {
        TestObserver<Void> login = component().getUserRepo().loginWithEmail(email, password).test();
        await(() -> login.completions() + login.errorCount() > 0);
        login.assertComplete();
    }

    /** Creates, starts and resumes the activity the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Launches the activity the app started last, or returns null when it started none. */
    public static Activity launchNext() throws ClassNotFoundException {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : launch(next);
    }

    /** Launches the app's launcher activity and the screen it goes on to, as the start shows it. */
    public static Activity startApp() throws Exception {
        launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        Activity[] next = new Activity[1];
        await(() -> {
            try {
                next[0] = launchNext();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
            return next[0] != null;
        });
        return next[0];
    }

    /** The texts shown on the screen, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
