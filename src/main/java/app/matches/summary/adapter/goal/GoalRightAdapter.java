/*
 * Adapter delegate that claims GOAL and OWN_GOAL timeline events whose addedTime is 1, inflates
 * the right-hand goal row for both kinds, and binds each one as a TimedEvent through
 * SummaryGoalViewHolder.
 */
package app.matches.summary.adapter.goal;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import android.view.ViewGroup;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.summary.summary_adapter.holders.SummaryGoalViewHolder;

import app.model.enums.TimelineEventType;
import f.h.a.a.c.c.a.events.BaseEvent;
import f.h.a.a.c.c.a.events.MatchEvent;
import f.h.a.a.c.c.a.events.TimedEvent;
import app.util.ViewHelper;

import java.util.List;

public class GoalRightAdapter extends AbsListItemAdapterDelegate<TimedEvent, BaseEvent, SummaryGoalViewHolder> {

    @Override
    public void onBindViewHolder(TimedEvent item, SummaryGoalViewHolder holder, List<Object> payloads) {
        // Own goals and regular goals reach the same bindItem call, so any visual difference
        // between them comes from the holder.
        holder.bindItem(item);
    }

    @Override
    public SummaryGoalViewHolder onCreateViewHolder(ViewGroup parent) {
        return new SummaryGoalViewHolder(ViewHelper.inflate(parent, R.layout.item_summary_goal_right, parent, false));
    }

    @Override
    public boolean isForViewType(BaseEvent item, List<BaseEvent> items, int position) {
        // The type test runs first, so only goal items are cast to MatchEvent; those items must
        // also be TimedEvents for binding, and addedTime 0 belongs to GoalLeftAdapter.
        return (item.type.equals(TimelineEventType.GOAL) || item.type.equals(TimelineEventType.OWN_GOAL))
                && ((MatchEvent) item).addedTime == 1;
    }
}
