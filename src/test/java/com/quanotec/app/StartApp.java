package com.quanotec.app;

import android.app.Activity;

import app.testing.ServerTest;

import org.junit.Test;

/**
 * The app's start on this machine (README, "Start"): the stand-in server, then the launcher activity in Robolectric
 * against it, printing the screen it reaches. With -Dstart.email and -Dstart.password the fan logs in first. Only
 * the README's command runs it; the test run leaves it out.
 */
public class StartApp extends ServerTest {

    @Test
    public void start() throws Exception {
        String email = System.getProperty("start.email");
        if (email != null) {
            logIn(email, System.getProperty("start.password"));
        }
        Activity screen = startApp();
        // Give the screen time to load what it shows from the server.
        long end = System.currentTimeMillis() + 2000;
        await(() -> System.currentTimeMillis() > end);
        System.out.println("Server: " + server.url());
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : texts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
