/*
 * Adapter delegate for the summary list that claims period start and end events and inflates their
 * row layout. It picks an icon per event and loads it with Glide. It also shows or hides a
 * dots-down marker depending on whether the event is selected.
 */
package app.summary.periodstartend;

import com.bumptech.glide.Glide;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.summary.summary_adapter.holders.SummaryPeriodStartEndViewHolder;

import app.model.enums.TimelineEventType;
import f.h.a.a.c.c.a.events.BaseEvent;
import f.h.a.a.c.c.a.events.MatchEvent;

import java.util.List;

public class PeriodStartEndAdapter extends AbsListItemAdapterDelegate<MatchEvent, BaseEvent, SummaryPeriodStartEndViewHolder> {
    @Override
    public SummaryPeriodStartEndViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false so the parent supplies layout params while the
        // RecyclerView attaches the row itself.
        return new SummaryPeriodStartEndViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_summary_period_start_end, parent, false));
    }

    @Override
    public boolean isForViewType(BaseEvent item, List<BaseEvent> items, int position) {
        TimelineEventType type = ((BaseEvent) item).type;
        // Both period boundaries share this one layout; every other event type is left to the
        // other delegates.
        return type == TimelineEventType.PERIOD_START || type == TimelineEventType.PERIOD_END;
    }

    @Override
    public void onBindViewHolder(MatchEvent item, SummaryPeriodStartEndViewHolder holder, List<Object> payloads) {
        MatchEvent event = (MatchEvent) item;
        SummaryPeriodStartEndViewHolder viewHolder = (SummaryPeriodStartEndViewHolder) holder;
        // Worked case: PERIOD_START gives ic_period_start. PERIOD_END with period 1 gives
        // ic_halftime, and with period 2 gives ic_match_end. The trailing 0 is reached only by
        // types that isForViewType rejects.
        TimelineEventType type = event.type;
        // The end of the first period is half time, any later end is the match end
        int iconRes = type == TimelineEventType.PERIOD_START ? R.drawable.ic_period_start
                : type == TimelineEventType.PERIOD_END ? event.period == 1 ? R.drawable.ic_halftime : R.drawable.ic_match_end : 0;
        // Glide is bound to the row's own context, so the image load follows that context's
        // lifecycle.
        Glide.with(viewHolder.itemView.getContext()).load(iconRes).into(viewHolder.mImageAction);
        // Visibility is set in both branches because holders are recycled, and a stale GONE would
        // otherwise carry over to an unselected row.
        viewHolder.mImageDotsDown.setVisibility(event.selected ? View.GONE : View.VISIBLE);
    }
}
