/*
 * Match event with a type chosen by the caller. The displayOrder argument is passed into
 * MatchEvent's addedTime slot.
 */
package f.h.a.a.c.c.a.events;

import app.data.model.PlayerSummary;
import app.model.enums.TimelineEventType;

import java.util.List;

public class PlayerEvent extends MatchEvent {
    public PlayerEvent(TimelineEventType timelineEventType, int period, int minutes, int sortKey, List<PlayerSummary> players, int displayOrder) {
        super(timelineEventType, period, minutes, sortKey, players, displayOrder);
    }
}
