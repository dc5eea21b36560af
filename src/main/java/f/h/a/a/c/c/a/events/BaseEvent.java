/*
 * Base for timeline events: each holds a type, period, minute and sort key, plus a mutable
 * selected flag that starts false. The natural ordering puts larger values first.
 */
package f.h.a.a.c.c.a.events;

import app.model.enums.TimelineEventType;

public abstract class BaseEvent implements Comparable {
    public TimelineEventType type;
    public int period;
    public int minute;
    public int sortKey;
    public boolean selected = false;

    public BaseEvent(TimelineEventType timelineEventType, int period, int minutes, int sortKey) {
        this.type = timelineEventType;
        this.period = period;
        this.minute = minutes;
        this.sortKey = sortKey;
    }

    public int getSortKey(){
        return this.sortKey;
    }

    // Descending by sort key, then by period, then by minute.
    @Override
    public int compareTo(Object object) {
        // The cast throws ClassCastException when compared with anything that is not a BaseEvent.
        BaseEvent event = (BaseEvent) object;
        // Both sides go through getSortKey, so a subclass override such as PeriodPointEvent's
        // takes part. Example: with equal keys and periods 2 and 1, compare(1, 2) is negative, so
        // the period-2 event sorts first.
        if(this.getSortKey() == event.getSortKey()){
            if(this.period == event.period){
                return Integer.compare(event.minute, this.minute);
            }
            return Integer.compare(event.period, this.period);
        }
        return Long.compare(event.getSortKey(), this.getSortKey());
    }
}
