/*
 * Stand-in for Stetho (com.facebook.stetho), which no registry here serves: the debug bridge that shows an app's
 * network and databases in a desktop browser's developer tools. The app only switches it on at start; here that
 * does nothing, since no developer tools attach on this machine.
 */
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {

    private Stetho() {
    }

    public static void initializeWithDefaults(Context context) {
    }
}
