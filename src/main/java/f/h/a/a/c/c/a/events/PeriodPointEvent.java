/*
 * Per-period points event holding home and away point values. Its points count doubles as the sort
 * key, so higher-scoring periods sort first.
 */
package f.h.a.a.c.c.a.events;

import app.data.model.PointValue;
import app.model.enums.TimelineEventType;

import java.util.List;

public class PeriodPointEvent extends BaseEvent {
    public int points;
    public List<PointValue> homeSquad;
    public List<PointValue> awaySquad;

    public PeriodPointEvent(int points, int period, int minutes, List<PointValue> homeSquad,
                            List<PointValue> awaySquad) {
        super(TimelineEventType.POINT_BY_PERIOD, period, minutes, points);
        this.points = points;
        this.homeSquad = homeSquad;
        this.awaySquad = awaySquad;
    }

    /**
     * Returns points, not the inherited sortKey field. Both start from the same argument and
     * differ only if one is reassigned.
     */
    @Override
    public int getSortKey(){
        return this.points;
    }
}
