/*
 * Builds RemoteMessage objects from a Bundle holding notification keys and data keys, as Firebase
 * messaging delivers them. Each message is handed to onMessageReceived of a service built by
 * Robolectric, and the posted notifications are read from the NotificationManager's shadow. The
 * challenge test also registers a local broadcast receiver for "new_challenge" to see the match id
 * sent to the open screens. Without logIn, nothing is posted.
 */
package com.quanotec.app.utils.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.testing.ServerTest;

import com.google.firebase.messaging.RemoteMessage;
import com.quanotec.app.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A push message arriving: shown as a notification that opens its screen; a challenge is also told to the open screens. */
public class PushNotificationServiceTest extends ServerTest {

    private static RemoteMessage challengePush() {
        // The "type" entry picks how the service handles the message; the test checks the
        // CIO-Delivery-ID value comes back on the intent the notification opens.
        return push("You have been challenged", new String[][]{{"type", "on_user_has_been_challenged"}, {"gameId", "7"},
                {"matchId", "101"}, {"homeTeamId", "11"}, {"awayTeamId", "12"}, {"matchStatus", "playing"},
                {"scheduledStartDate", "1700000000000"}, {"competitionId", "1"}, {"seasonId", "2023"}, {"CIO-Delivery-ID", "delivery-1"}});
    }

    private static RemoteMessage push(String title, String[][] data) {
        Bundle push = new Bundle();
        // gcm.n.title and gcm.n.body are the keys RemoteMessage reads into its notification part.
        push.putString("gcm.n.title", title);
        // Both pushes share this body, so the tests tell them apart only by title and extras.
        push.putString("gcm.n.body", "ben challenges you in Harbour Town - Mill Rovers");
        for (String[] extra : data) {
            push.putString(extra[0], extra[1]);
        }
        return new RemoteMessage(push);
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void aChallengePushIsNotifiedAndBroadcastToTheOpenScreens() throws Exception {
        logIn("anna@example.com", "anna-pass");
        List<Long> challengedMatches = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing extra would add 0, so a wrong key would show as 0 instead of 101.
                challengedMatches.add(intent.getLongExtra("match_id", 0));
            }
        }, new IntentFilter("new_challenge"));

        Robolectric.buildService(PushNotificationService.class).create().get().onMessageReceived(challengePush());
        // Local broadcasts are delivered on the main looper, so it is idled before the list is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(101L), challengedMatches);
        List<Notification> posted = shadowOf(notifications()).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("You have been challenged", shadowOf(posted.get(0)).getContentTitle().toString());
        assertEquals("general_channel", posted.get(0).getChannelId());
        // getSavedIntent returns the intent wrapped by the notification's PendingIntent.
        Intent opens = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("on_user_has_been_challenged", opens.getStringExtra("push_notification_type"));
        assertEquals("delivery-1", opens.getStringExtra("cio_delivery_id"));
    }

    @Test
    public void eachNotificationInTheTrayOpensItsOwnScreen() throws Exception {
        logIn("anna@example.com", "anna-pass");
        // A single service instance receives both messages.
        PushNotificationService service = Robolectric.buildService(PushNotificationService.class).create().get();
        service.onMessageReceived(challengePush());
        service.onMessageReceived(push("New in your league", new String[][]{{"type", "on_league_insight_has_been_posted"},
                {"competitionId", "2"}, {"seasonId", "2023"}, {"CIO-Delivery-ID", "delivery-2"}}));

        List<String> opened = new ArrayList<>();
        for (Notification posted : shadowOf(notifications()).getAllNotifications()) {
            Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
            opened.add(shadowOf(posted).getContentTitle() + ": " + opens.getStringExtra("push_notification_type")
                    + " " + opens.getStringExtra("cio_delivery_id"));
        }
        // Sorting keeps the check independent of the order the shadow returns notifications. Two
        // entries with their own extras show that neither notification replaced the other.
        opened.sort(null);
        assertEquals(List.of("New in your league: on_league_insight_has_been_posted delivery-2",
                "You have been challenged: on_user_has_been_challenged delivery-1"), opened);
    }

    @Test
    public void withoutASessionAPushIsDropped() {
        // No logIn here, so the service runs without a session.
        Robolectric.buildService(PushNotificationService.class).create().get().onMessageReceived(challengePush());

        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }
}
