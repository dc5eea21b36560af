/*
 * Carries no data; getType returns MATCH_STARTED so receivers can branch on the type.
 */
package app.match.events.impl;

import app.match.events.EventType;
import app.match.events.GameEvent;

public class MatchStartedEvent extends GameEvent {
    @Override
    public EventType getType() {
        return EventType.MATCH_STARTED;
    }
}
