package f.h.a.a.c.c.a.events;

import app.data.model.PlayerSummary;
import app.model.enums.TimelineEventType;

import java.util.List;

/**
 * MatchEvent with an offset and a duration. Both are stored exactly as given, with no checks or
 * conversion.
 */
public class TimedEvent extends MatchEvent {
    public int offset;
    public int duration;

    public TimedEvent(TimelineEventType timelineEventType, int period, int minutes, int sortKey, List<PlayerSummary> players, int addedTime, int offset, int duration) {
        super(timelineEventType, period, minutes, sortKey, players, addedTime);
        this.offset = offset;
        this.duration = duration;
    }
}
