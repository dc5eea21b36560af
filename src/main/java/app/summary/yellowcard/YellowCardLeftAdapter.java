/*
 * Adapter delegate that claims yellow and red card events whose addedTime is 0 and inflates the
 * left-hand card row. Binding goes through SummaryYellowCardViewHolder.bindItem.
 * YellowCardRightAdapter takes addedTime 1, so both card colours share one layout pair split by
 * that field.
 */
package app.summary.yellowcard;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.summary.summary_adapter.holders.SummaryYellowCardViewHolder;

import app.model.enums.TimelineEventType;
import f.h.a.a.c.c.a.events.BaseEvent;
import f.h.a.a.c.c.a.events.MatchEvent;

import java.util.List;

public class YellowCardLeftAdapter extends AbsListItemAdapterDelegate<MatchEvent, BaseEvent, SummaryYellowCardViewHolder> {
    @Override
    public SummaryYellowCardViewHolder onCreateViewHolder(ViewGroup parent) {
        // Red cards are inflated with this same yellow-card layout; any colour difference is left
        // to the holder's bindItem.
        return new SummaryYellowCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_summary_yellow_card_left, parent, false));
    }

    @Override
    public boolean isForViewType(BaseEvent item, List<BaseEvent> items, int position) {
        BaseEvent event = (BaseEvent) item;
        // The parentheses make the addedTime test apply to both card types. Without them, any
        // RED_CARD would be claimed here regardless of addedTime, and the right-hand delegate
        // would be bypassed.
        return (event.type.equals(TimelineEventType.YELLOW_CARD) || event.type.equals(TimelineEventType.RED_CARD)) && ((MatchEvent) event).addedTime == 0;
    }

    @Override
    public void onBindViewHolder(MatchEvent item, SummaryYellowCardViewHolder holder, List<Object> payloads) {
        MatchEvent event = (MatchEvent) item;
        ((SummaryYellowCardViewHolder) holder).bindItem(event);
    }
}
