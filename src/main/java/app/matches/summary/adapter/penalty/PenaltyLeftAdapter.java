/*
 * Adapter delegate that claims PENALTY timeline events whose addedTime is 0, inflates the
 * left-hand penalty row, and binds the PenaltyEvent through the shared
 * DefaultSummaryItemViewHolder.
 */
package app.matches.summary.adapter.penalty;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import android.view.ViewGroup;

import com.quanotec.R;

import app.model.enums.TimelineEventType;
import f.h.a.a.c.c.a.events.BaseEvent;
import f.h.a.a.c.c.a.events.PenaltyEvent;
import app.summary.holder.DefaultSummaryItemViewHolder;
import app.util.ViewHelper;

import java.util.List;

public class PenaltyLeftAdapter extends AbsListItemAdapterDelegate<PenaltyEvent, BaseEvent, DefaultSummaryItemViewHolder> {

    @Override
    public void onBindViewHolder(PenaltyEvent item, DefaultSummaryItemViewHolder holder, List<Object> payloads) {
        // Payloads are ignored, so every bind redraws the full row.
        holder.bindItem(item);
    }

    @Override
    public DefaultSummaryItemViewHolder onCreateViewHolder(ViewGroup parent) {
        return new DefaultSummaryItemViewHolder(ViewHelper.inflate(parent, R.layout.item_summary_penalty_left, parent, false));
    }

    @Override
    public boolean isForViewType(BaseEvent item, List<BaseEvent> items, int position) {
        // Comparing enum constants with == gives the same result as equals here; the PenaltyEvent
        // cast runs only after the PENALTY test passes, and addedTime 1 goes to
        // PenaltyRightAdapter.
        return item.type == TimelineEventType.PENALTY && ((PenaltyEvent) item).addedTime == 0;
    }
}
