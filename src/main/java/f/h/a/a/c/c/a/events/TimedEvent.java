package f.h.a.a.c.c.a.events;

import app.data.model.PlayerSummary;
import app.model.enums.TimelineEventType;

import java.util.List;

/**
 * A goal: MatchEvent with the home and away score after it, stored as given, with no checks or
 * conversion.
 */
public class TimedEvent extends MatchEvent {
    public int homeScore;
    public int awayScore;

    public TimedEvent(TimelineEventType timelineEventType, int period, int minutes, int sortKey, List<PlayerSummary> players, int addedTime, int homeScore, int awayScore) {
        super(timelineEventType, period, minutes, sortKey, players, addedTime);
        this.homeScore = homeScore;
        this.awayScore = awayScore;
    }
}
