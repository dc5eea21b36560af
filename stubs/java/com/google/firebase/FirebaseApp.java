/*
 * Stand-in for Firebase's app object (com.google.firebase:firebase-common). The served Firebase packages need
 * Google Play services and a Firebase project's configuration, neither of which can be had on this machine, so
 * the Firebase classes the app calls are plain stand-ins: this one is the process's single default app.
 */
package com.google.firebase;

public class FirebaseApp {

    private static final FirebaseApp DEFAULT = new FirebaseApp();

    public static FirebaseApp getInstance() {
        return DEFAULT;
    }
}
