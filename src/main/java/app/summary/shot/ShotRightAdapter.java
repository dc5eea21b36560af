/*
 * Adapter delegate that claims shot events whose addedTime is 1, inflates the right-hand shot row
 * and binds through SummaryShotViewHolder.bindItem. ShotLeftAdapter takes addedTime 0, so that
 * field decides which side a shot appears on.
 */
package app.summary.shot;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.summary.summary_adapter.holders.SummaryShotViewHolder;

import app.model.enums.TimelineEventType;
import f.h.a.a.c.c.a.events.BaseEvent;
import f.h.a.a.c.c.a.events.ShotEvent;

import java.util.List;

public class ShotRightAdapter extends AbsListItemAdapterDelegate<ShotEvent, BaseEvent, SummaryShotViewHolder> {
    @Override
    public SummaryShotViewHolder onCreateViewHolder(ViewGroup parent) {
        // The holder class is shared with the left-hand delegate; only the inflated layout
        // differs.
        return new SummaryShotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_summary_shot_right, parent, false));
    }

    @Override
    public boolean isForViewType(BaseEvent item, List<BaseEvent> items, int position) {
        BaseEvent event = (BaseEvent) item;
        // The cast to ShotEvent runs only after the SHOT check passes, thanks to &&
        // short-circuiting. For example, addedTime 2 is claimed by neither shot delegate.
        return event.type.equals(TimelineEventType.SHOT) && ((ShotEvent) event).addedTime == 1;
    }

    @Override
    public void onBindViewHolder(ShotEvent item, SummaryShotViewHolder holder, List<Object> payloads) {
        ShotEvent event = (ShotEvent) item;
        ((SummaryShotViewHolder) holder).bindItem(event);
    }
}
