/*
 * Wraps a map of a favourite player's points under FAV_PLAYER_POINTS; the public field keeps the
 * map passed in, with keys and value types unchecked.
 */
package app.match.events.impl;

import app.match.events.EventType;
import app.match.events.GameEvent;

import java.util.Map;

/**
 * Изменение очков игрока
 */

public class FavPlayerPointsEvent extends GameEvent {
    public Map<String, Object> points;

    public FavPlayerPointsEvent(Map<String, Object> points) {
        this.points = points;
    }

    @Override
    public EventType getType() {
        return EventType.FAV_PLAYER_POINTS;
    }
}
