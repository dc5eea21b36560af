/*
 * Notification channel definitions, each pairing a channel id string with Android string resource
 * ids for the channel's display name and description. It has one constant,
 * GENERAL_NOTIFICATION_CHANNEL.
 */
package app.model.enums;

import com.quanotec.R;

public enum NotificationChannel2 {
    GENERAL_NOTIFICATION_CHANNEL("general_channel", R.string.general_notification_channel_name, R.string.general_notification_channel_description),
    ;

    public final String channelId;
    public final int nameResId;
    public final int descriptionResId;

    NotificationChannel2(String channelId, int nameResId, int descriptionResId) {
        this.channelId = channelId;
        this.nameResId = nameResId;
        this.descriptionResId = descriptionResId;
    }
}
