package app.platform.client.common.listener;

/**
 * A challenge of a match was accepted; the target of the accept sheet is told.
 */
public interface OnChallengeAcceptListener {
    void onChallengeAccepted(long matchId);
}
