/*
 * Adapter delegate that claims ASSIST timeline events whose addedTime is 0, inflates the left-hand
 * assist row for them, and hands each matched PlayerEvent to SummaryAssistViewHolder for binding.
 */
package app.matches.summary.adapter.assist;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import android.view.ViewGroup;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.summary.summary_adapter.holders.SummaryAssistViewHolder;

import app.model.enums.TimelineEventType;
import f.h.a.a.c.c.a.events.BaseEvent;
import f.h.a.a.c.c.a.events.MatchEvent;
import f.h.a.a.c.c.a.events.PlayerEvent;
import app.util.ViewHelper;

import java.util.List;

public class AssistLeftAdapter extends AbsListItemAdapterDelegate<PlayerEvent, BaseEvent, SummaryAssistViewHolder> {

    @Override
    public void onBindViewHolder(PlayerEvent item, SummaryAssistViewHolder holder, List<Object> payloads) {
        // Payloads are ignored, so a partial update still rebinds the whole row.
        holder.bindItem(item);
    }

    @Override
    public SummaryAssistViewHolder onCreateViewHolder(ViewGroup parent) {
        return new SummaryAssistViewHolder(ViewHelper.inflate(parent, R.layout.item_summary_assist_left, parent, false));
    }

    @Override
    public boolean isForViewType(BaseEvent item, List<BaseEvent> items, int position) {
        // The && short-circuits, so the MatchEvent cast runs only for ASSIST items; addedTime 1
        // goes to AssistRightAdapter and any other value matches neither assist delegate.
        return item.type.equals(TimelineEventType.ASSIST) && ((MatchEvent) item).addedTime == 0;
    }
}
