/*
 * Carries no data; it only reports CONNECTION_SUCCESS from getType, so receivers branch on its
 * type.
 */
package app.match.events.impl;

import app.match.events.EventType;
import app.match.events.GameEvent;

/**
 * Событие оповещения об успешном соединении
 */

public class ConnectionSuccessEvent extends GameEvent {
    @Override
    public EventType getType() {
        return EventType.CONNECTION_SUCCESS;
    }
}
