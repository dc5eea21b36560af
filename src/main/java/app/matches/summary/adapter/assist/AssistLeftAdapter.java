package app.matches.summary.adapter.assist;

import android.view.ViewGroup;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.summary.summary_adapter.holders.SummaryAssistViewHolder;

import app.model.enums.TimelineEventType;
import f.h.a.a.c.c.a.events.BaseEvent;
import f.h.a.a.c.c.a.events.MatchEvent;
import f.h.a.a.c.c.a.events.PlayerEvent;
import app.util.ViewHelper;

import java.util.List;

/**
 * Left column for assists: matches ASSIST events with addedTime 0, while AssistRightAdapter takes
 * addedTime 1.
 */
public class AssistLeftAdapter extends f.e.a.a<PlayerEvent, BaseEvent, SummaryAssistViewHolder> {

    @Override
    public void f(PlayerEvent item, SummaryAssistViewHolder holder, List<Object> payloads) {
        holder.bindItem(item);
    }

    @Override
    public SummaryAssistViewHolder c(ViewGroup parent) {
        return new SummaryAssistViewHolder(ViewHelper.inflate(parent, R.layout.item_summary_assist_left, parent, false));
    }

    @Override
    public boolean e(BaseEvent item, List<BaseEvent> items, int position) {
        // The && keeps the MatchEvent cast behind the type check; type must be non-null, and other
        // addedTime values match neither column.
        return item.type.equals(TimelineEventType.ASSIST) && ((MatchEvent) item).addedTime == 0;
    }
}
