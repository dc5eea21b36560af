/*
 * Receives Firebase Cloud Messaging pushes, turns them into system notifications that open
 * MainActivity, and re-registers the device with the backend when the messaging token changes.
 * onCreate wires the service from the application's dependency component. It must finish before
 * the message and token callbacks, which both read the session store and the repository it sets. A
 * message is shown only when it has a notification and a data payload, the user is logged in and
 * its type maps to a known NotificationType. The type then picks the tap intent's extras and the
 * channel, and for challenges also the notification id. Challenge messages also fire a local
 * broadcast before the notification is posted.
 */
package com.quanotec.app.utils.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.quanotec.R;
import com.quanotec.app.App;
import com.quanotec.app.ui.main.MainActivity;

import app.model.enums.NotificationType;
import app.insights.params.MatchInsightsDetailsParams;
import app.insights.params.MatchInsightsSectionParams;
import app.network.api.MatchActionApi;
import app.network.api.SessionStore;
import app.component.AppComponent;
import app.component.ServiceComponent;
import app.component.ServiceMarker;

import io.reactivex.disposables.Disposable;

import java.util.Objects;
import dagger.internal.Preconditions;

public class PushNotificationService extends FirebaseMessagingService {

    public static final String TAG = PushNotificationService.class.getSimpleName();
    /**
     * Holds the latest addDevice request started by onNewToken so that a newer token can cancel
     * it; it stays null until the first logged-in token callback.
     */
    public Disposable tokenSubscription;
    /**
     * The service-scoped component built in onCreate, kept for the service's lifetime.
     */
    public ServiceMarker appComponent;

    /**
     * Set in onCreate from the component's credentials repository; onNewToken calls addDevice on
     * it.
     */
    public MatchActionApi repository;

    /**
     * Set in onCreate from the component's token store; its login check gates both incoming
     * messages and token uploads.
     */
    public SessionStore pushSettings;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate: PushNotificationService");

        // Build the service component and take its dependencies from the app component
        AppComponent component = ((App) getApplication()).component;
        // Fails at once with a NullPointerException if the application's component has not been
        // built, since every field set below comes from it.
        Objects.requireNonNull(component);
        Preconditions.checkBuilderRequirement(component, AppComponent.class);
        ServiceComponent serviceComponent = new ServiceComponent(component);
        appComponent = serviceComponent;

        MatchActionApi matchActionApi = serviceComponent.component.getCredentialsRepo();
        // A null binding stops onCreate here rather than failing later inside a message or token
        // callback.
        Objects.requireNonNull(matchActionApi, "Cannot return null from a non-@Nullable component method");
        repository = matchActionApi;
        SessionStore sessionStore = serviceComponent.component.getTokenStore();
        Objects.requireNonNull(sessionStore, "Cannot return null from a non-@Nullable component method");
        pushSettings = sessionStore;
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy: PushNotificationService");
        super.onDestroy();
    }

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {

        // Only messages with both a notification and a data payload are shown.
        if (remoteMessage.getNotification() != null && remoteMessage.getData() != null) {

            // Logged-out users get no notification even for a valid payload; the message is
            // dropped silently.
            if (!pushSettings.isLoggedIn()) return;

            String type = remoteMessage.getData().get("type");
            // The "type" entry of the data payload selects the tap intent, its extras and the
            // channel used below.
            NotificationType notificationType = NotificationType.fromKey(type);

            // Types that resolve to UNSPECIFIED are dropped without a notification.
            if (notificationType == NotificationType.UNSPECIFIED) return;

            // Map lookups give null when a key is absent; both values are only passed through into
            // MainActivity's intent.
            String deliveryId = remoteMessage.getData().get("CIO-Delivery-ID");
            String deliveryToken = remoteMessage.getData().get("CIO-Delivery-Token");

            String title = remoteMessage.getNotification().getTitle();
            String message = remoteMessage.getNotification().getBody();

            // Objects.hashCode of the boxed time folds its high and low 32 bits into an int, so
            // messages arriving in different milliseconds in practice get different ids and do not
            // replace each other.
            int notificationId = Objects.hashCode(System.currentTimeMillis());
            NotificationCompat.BigTextStyle bigtextStyle = new NotificationCompat.BigTextStyle();
            // The expanded style shows the whole body, which the single-line content text would
            // cut short.
            bigtextStyle.bigText(message);

            // Fallback tap intent that only opens MainActivity; the switch has no default, so this
            // intent stays in use for any type no case matches.
            PendingIntent intent = PendingIntent.getActivity(this,
                notificationId,
                MainActivity.newIntent(this),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // Each notification's intent has its own request code, the notification's id, so intents
            // that differ only in extras don't share one PendingIntent.
            switch (notificationType) {
                // Match-level types wrap the whole data map in MatchInsightsDetailsParams and hand
                // it to MainActivity along with the delivery fields.
                case HALF_TIME_SCORE_IN_CHALLENGE: case FULL_TIME_SCORE_IN_CHALLENGE: case OPPONENT_HAS_PICKED_NEW_PLAYER:
                case MATCH_WITH_CHALLENGE_STARTS: case OPPONENT_HAS_ACCEPTED_CHALLENGE: case PICKED_PLAYER_BUT_NOT_CHALLENGED_ANYONE:
                case PICKED_PLAYER_WHO_IS_NOT_IN_THE_LINE_UPS: case MATCH_START_IN_WHICH_USER_PICKED_A_PLAYER:
                case GOAL_IN_MATCH_IN_WHICH_USER_PICKED_A_PLAYER: case ON_AFTER_EVERY_15_MINS: case MATCH_INSIGHT:
                case MATCH_HIGHLIGHTS_RED_CARD: case MATCH_HIGHLIGHTS_GOAL: case MATCH_HIGHLIGHTS_FULL_TIME:
                case MATCH_HIGHLIGHTS_HALF_TIME: case MATCH_HIGHLIGHTS_MATCH_START: case MATCH_HIGHLIGHTS_MATCH_LINEUPS:
                    intent = PendingIntent.getActivity(this,
                        notificationId,
                        MainActivity.newNotificationIntent(this,
                            notificationType, new MatchInsightsDetailsParams(remoteMessage.getData()),
                            deliveryId, deliveryToken),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    break;
                // League insight types carry MatchInsightsSectionParams built from the same data
                // map instead.
                case ON_LEAGUE_INSIGHT_HAS_BEEN_POSTED: case LEAGUE_INSIGHT_OF_FOLLOWED_TEAM:
                    intent = PendingIntent.getActivity(this,
                        notificationId,
                        MainActivity.newNotificationIntent(this,
                            notificationType, new MatchInsightsSectionParams(remoteMessage.getData()),
                            deliveryId, deliveryToken),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    break;
                case USER_HAS_BEEN_CHALLENGED:
                    // Both ids must be numeric strings: parseLong throws NumberFormatException on
                    // null or non-numeric input, which ends this callback before anything is
                    // broadcast or posted.
                    String gameId = remoteMessage.getData().get("gameId");
                    String matchId = remoteMessage.getData().get("matchId");
                    // Challenges take their id from the game instead of the time, so a repeat push
                    // for one game replaces its earlier notification; for example gameId "42"
                    // parses to 42L, whose hash is 42.
                    notificationId = Objects.hashCode(Long.parseLong(gameId));

                    // Tell in-app listeners about the new challenge
                    Intent localIntent = new Intent("new_challenge");
                    localIntent.putExtra("match_id", Long.parseLong(matchId));

                    // The broadcast stays inside this app's process and goes out before the
                    // notification is built.
                    LocalBroadcastManager.getInstance(this).sendBroadcast(localIntent);

                    // The game-based request code combined with FLAG_UPDATE_CURRENT makes a later
                    // challenge for the same game refresh the extras of the existing
                    // PendingIntent.
                    intent = PendingIntent.getActivity(this,
                        notificationId,
                        MainActivity.newNotificationIntent(this,
                            notificationType, new MatchInsightsDetailsParams(remoteMessage.getData()),
                            deliveryId, deliveryToken),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    break;
                // Reactivation opens MainActivity with no insight params; only the type and the
                // delivery fields travel.
                case ON_30_DAYS_REACTIVATION:
                    intent = PendingIntent.getActivity(this,
                        notificationId,
                        MainActivity.newNotificationIntent(this, notificationType,
                            null, deliveryId, deliveryToken),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    break;
            }

            NotificationManager notificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);

            final String channelId = notificationType.channel.channelId;
            final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, channelId);

            mBuilder.setContentTitle(title);
            mBuilder.setContentText(message);
            mBuilder.setSmallIcon(R.drawable.ic_bot_notification);
            Bitmap icon = BitmapFactory.decodeResource(this.getResources(),
                R.mipmap.ic_launcher);
            mBuilder.setLargeIcon(icon);

            // These defaults matter below Android O; from O on, the channel's settings decide
            // sound and vibration.
            mBuilder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);

            // Auto-cancel removes the notification once the user taps it and the content intent
            // fires.
            mBuilder
                .setAutoCancel(true)
                .setContentIntent(intent);

            mBuilder.setStyle(bigtextStyle);

            // Channels exist only from API 26. Re-creating a channel with an existing id on each
            // message is allowed and leaves the user's settings and the importance as they are.
            if (android.os.Build.VERSION.SDK_INT
                >= android.os.Build.VERSION_CODES.O) {
                CharSequence name = getString(notificationType.channel.nameResId);
                String description = getString(notificationType.channel.descriptionResId);
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel m = new NotificationChannel(channelId, name, importance);
                m.setDescription(description);
                m.enableLights(true);
                m.setLightColor(Color.RED);
                m.enableVibration(true);
                m.setShowBadge(true);
                notificationManager.createNotificationChannel(m);
            }

            // Posting with an id that is already on screen replaces that notification, which is
            // how challenge pushes for one game collapse into one.
            notificationManager.notify(notificationId, mBuilder.build());
        }
    }

    /**
     * Called when the FCM registration token is updated.
     */
    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "onNewToken");

        // While logged out, the new token is not sent to the backend.
        if (!pushSettings.isLoggedIn()) return;

        // Cancels a still-running registration from an earlier token so only the newest request's
        // result is handled.
        if (tokenSubscription != null) tokenSubscription.dispose();

        // The completion callback is empty; any error is logged.
        tokenSubscription = repository.addDevice()
            .subscribe(() -> {
            }, e -> {
                Log.e(TAG, "onNewToken: request failed", e);
            });
    }
}
