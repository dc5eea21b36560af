/*
 * Timeline event that also carries the players involved and an added-time value. The four-argument
 * constructor leaves players null and addedTime 0.
 */
package f.h.a.a.c.c.a.events;

import app.data.model.PlayerSummary;
import app.model.enums.TimelineEventType;

import java.util.List;

public class MatchEvent extends BaseEvent {
    public List<PlayerSummary> players;
    public int addedTime = 0;

    public MatchEvent(TimelineEventType timelineEventType, int period, int minutes, int sortKey, List<PlayerSummary> players, int addedTime) {
        super(timelineEventType, period, minutes, sortKey);
        // The caller's list reference is stored directly, so later changes to that list show here.
        this.players = players;
        this.addedTime = addedTime;
    }

    public MatchEvent(TimelineEventType timelineEventType, int period, int minutes, int sortKey) {
        super(timelineEventType, period, minutes, sortKey);
    }
}
