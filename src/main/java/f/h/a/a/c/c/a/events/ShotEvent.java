/*
 * Match event fixed to the SHOT type that also records the shooter as a plain string, next to the
 * inherited player list.
 */
package f.h.a.a.c.c.a.events;

import app.data.model.PlayerSummary;
import app.model.enums.TimelineEventType;

import java.util.List;

public class ShotEvent extends MatchEvent {
    public String shooter;

    public ShotEvent(String shooter, int period, int minutes, int sortKey, List<PlayerSummary> players, int addedTime) {
        super(TimelineEventType.SHOT, period, minutes, sortKey, players, addedTime);
        this.shooter = shooter;
    }
}
