/*
 * Maps the string keys of incoming notifications to a type and to the channel it is shown on.
 * fromKey turns a key into a constant with a linear scan over values().
 */
package app.model.enums;

public enum NotificationType {
    // Notification keys, each mapped to the channel the notification is shown on.

    HALF_TIME_SCORE_IN_CHALLENGE("on_half_time_score_in_challenge", NotificationChannel2.GENERAL_NOTIFICATION_CHANNEL),
    FULL_TIME_SCORE_IN_CHALLENGE("on_full_time_score_in_challenge", NotificationChannel2.GENERAL_NOTIFICATION_CHANNEL),
    OPPONENT_HAS_PICKED_NEW_PLAYER("on_opponent_picked_a_new_player", NotificationChannel2.GENERAL_NOTIFICATION_CHANNEL),
    MATCH_WITH_CHALLENGE_STARTS("on_match_with_challenge_starts", NotificationChannel2.GENERAL_NOTIFICATION_CHANNEL),
    OPPONENT_HAS_ACCEPTED_CHALLENGE("on_opponent_has_accepted_challenge", NotificationChannel2.GENERAL_NOTIFICATION_CHANNEL),
    USER_HAS_BEEN_CHALLENGED("on_user_has_been_challenged", NotificationChannel2.GENERAL_NOTIFICATION_CHANNEL),
    PICKED_PLAYER_BUT_NOT_CHALLENGED_ANYONE("on_lineups_in_match_which_user_has_picked_a_player_but_not_challenged_anyone", NotificationChannel2.GENERAL_NOTIFICATION_CHANNEL),
    PICKED_PLAYER_WHO_IS_NOT_IN_THE_LINE_UPS("on_lineups_and_user_has_picked_a_player_who_is_not_in_the_lineups", NotificationChannel2.GENERAL_NOTIFICATION_CHANNEL),
    MATCH_START_IN_WHICH_USER_PICKED_A_PLAYER("on_match_start_in_match_which_user_has_picked_a_player", NotificationChannel2.GENERAL_NOTIFICATION_CHANNEL),
    GOAL_IN_MATCH_IN_WHICH_USER_PICKED_A_PLAYER("on_goal_in_match_which_user_has_picked_a_player", NotificationChannel2.GENERAL_NOTIFICATION_CHANNEL),
    /**
     * The key "on_after_every_15_min" differs from the constant name, and lookups go by the key,
     * not by the name.
     */
    ON_AFTER_EVERY_15_MINS("on_after_every_15_min", NotificationChannel2.GENERAL_NOTIFICATION_CHANNEL),
    ON_LEAGUE_INSIGHT_HAS_BEEN_POSTED("on_league_insight_has_been_posted", NotificationChannel2.GENERAL_NOTIFICATION_CHANNEL),
    LEAGUE_INSIGHT_OF_FOLLOWED_TEAM("on_league_insight_about_followed_team_has_been_posted", NotificationChannel2.GENERAL_NOTIFICATION_CHANNEL),
    MATCH_INSIGHT("on_match_insight", NotificationChannel2.GENERAL_NOTIFICATION_CHANNEL),
    MATCH_HIGHLIGHTS_RED_CARD("on_red_card", NotificationChannel2.GENERAL_NOTIFICATION_CHANNEL),
    MATCH_HIGHLIGHTS_GOAL("on_goal", NotificationChannel2.GENERAL_NOTIFICATION_CHANNEL),
    MATCH_HIGHLIGHTS_FULL_TIME("on_match_full_time", NotificationChannel2.GENERAL_NOTIFICATION_CHANNEL),
    MATCH_HIGHLIGHTS_HALF_TIME("on_match_half_time", NotificationChannel2.GENERAL_NOTIFICATION_CHANNEL),
    MATCH_HIGHLIGHTS_MATCH_START("on_match_start", NotificationChannel2.GENERAL_NOTIFICATION_CHANNEL),
    MATCH_HIGHLIGHTS_MATCH_LINEUPS("on_match_lineups", NotificationChannel2.GENERAL_NOTIFICATION_CHANNEL),
    ON_30_DAYS_REACTIVATION("on_30_day_reactivation", NotificationChannel2.GENERAL_NOTIFICATION_CHANNEL),
    /**
     * UNSPECIFIED is the fallback for keys that match nothing, and its channel is null. Callers
     * that read channel from the result of fromKey must handle null.
     */
    UNSPECIFIED("unknown", null),
    ;

    /**
     * fromKey matches this exactly against its input. The keys in this list are distinct, so the
     * first match is the only match.
     */
    public final String key;
    public final NotificationChannel2 channel;

    NotificationType(String key, NotificationChannel2 channel) {
        this.key = key;
        this.channel = channel;
    }

    /**
     * Returns UNSPECIFIED for null, empty or unmatched input. For example, "on_goal" gives
     * MATCH_HIGHLIGHTS_GOAL, while "ON_GOAL" or "goal" gives UNSPECIFIED, because equals is exact
     * and case-sensitive.
     */
    public static NotificationType fromKey(String key) {

        final NotificationType fallback = UNSPECIFIED;

        if(key == null || key.isEmpty()) {
            return fallback;
        }

        // The scan also visits UNSPECIFIED, so the literal key "unknown" maps to it directly, with
        // the same result as the fallback.
        for(NotificationType g : NotificationType.values()) {
            if (g.key.equals(key)) {
                return g;
            }
        }

        return fallback;
    }
}
