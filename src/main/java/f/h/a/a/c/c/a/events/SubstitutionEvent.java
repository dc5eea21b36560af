/*
 * Substitution on the timeline: the incoming and outgoing players as name strings, plus an order
 * value. It extends BaseEvent directly, so it has no player list or added time.
 */
package f.h.a.a.c.c.a.events;

import app.model.enums.TimelineEventType;

public class SubstitutionEvent extends BaseEvent {
    public String playerIn;
    public String playerOut;
    public int order = 0;

    public SubstitutionEvent(int period, int minutes, int sortKey, String playerIn, String playerOut, int order) {
        super(TimelineEventType.SUBSTITUTION, period, minutes, sortKey);
        this.playerIn = playerIn;
        this.playerOut = playerOut;
        this.order = order;
    }
}
