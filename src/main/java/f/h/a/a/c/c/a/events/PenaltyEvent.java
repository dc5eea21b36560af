/*
 * Match event fixed to the PENALTY type; every other value passes straight through to MatchEvent's
 * full constructor.
 */
package f.h.a.a.c.c.a.events;

import app.data.model.PlayerSummary;
import app.model.enums.TimelineEventType;

import java.util.List;

public class PenaltyEvent extends MatchEvent {
    public PenaltyEvent(int period, int minutes, int sortKey, List<PlayerSummary> players, int addedTime) {
        super(TimelineEventType.PENALTY, period, minutes, sortKey, players, addedTime);
    }
}
