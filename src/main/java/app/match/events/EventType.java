/*
 * Kinds of match events, so receivers can tell events apart by getType.
 */
package app.match.events;

public enum EventType {
    CONNECTION_SUCCESS,
    CONNECTION_ERROR,
    ALREADY_CONNECTED,
    DISCONNECTION_SUCCESS,
    DISCONNECTION_ERROR,
    FAV_PLAYER_POINTS,
    MATCH_STARTED,
    MATCH_ENDED,
    MATCH_SUMMARY,
    MATCH_STORIES,
    UNSPECIFIED
}
