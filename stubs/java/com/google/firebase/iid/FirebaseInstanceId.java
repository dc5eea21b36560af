/*
 * Stand-in for Firebase Instance ID (see com.google.firebase.FirebaseApp): the push registration token this
 * installation would get from Google's servers, here a random token made once per app.
 */
package com.google.firebase.iid;

import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance(FirebaseApp app) {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
