/*
 * Stand-in for Firebase Cloud Messaging's service (see com.google.firebase.FirebaseApp): push messages and new
 * registration tokens reach the app through onMessageReceived and onNewToken; with no Google Play services here,
 * the one who delivers them is a test or a tool calling those methods.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
