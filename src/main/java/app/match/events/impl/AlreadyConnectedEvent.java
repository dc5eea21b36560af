package app.match.events.impl;

import app.match.events.EventType;
import app.match.events.GameEvent;

/**
 * Событие оповещения об уже имеющемся соединении
 */

public class AlreadyConnectedEvent extends GameEvent {
    /**
     * Carries no data; the type alone reports an existing connection.
     */
    @Override
    public EventType getType() {
        return EventType.ALREADY_CONNECTED;
    }
}
