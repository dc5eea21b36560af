/*
 * Adapter delegate that claims substitution events whose order is 1, inflates the right-hand
 * replacement row and leaves binding to SummaryReplacementViewHolder.bindItem. It mirrors
 * ReplacementLeftAdapter, which claims order 0, so between them substitutions are split across two
 * layouts by that field.
 */
package app.summary.replacement;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.summary.summary_adapter.holders.SummaryReplacementViewHolder;

import app.model.enums.TimelineEventType;
import f.h.a.a.c.c.a.events.BaseEvent;
import f.h.a.a.c.c.a.events.SubstitutionEvent;

import java.util.List;

public class ReplacementRightAdapter extends AbsListItemAdapterDelegate<SubstitutionEvent, BaseEvent, SummaryReplacementViewHolder> {

    @Override
    public SummaryReplacementViewHolder onCreateViewHolder(ViewGroup parent) {
        // Only the layout differs from the left-hand delegate; the holder class is the same.
        return new SummaryReplacementViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_summary_replacement_right, parent, false));
    }

    @Override
    public boolean isForViewType(BaseEvent item, List<BaseEvent> items, int position) {
        BaseEvent event = (BaseEvent) item;
        // The && short-circuits, so the cast to SubstitutionEvent is reached only for SUBSTITUTION
        // items. A substitution with order 2, for example, matches neither replacement delegate.
        return event.type.equals(TimelineEventType.SUBSTITUTION) && ((SubstitutionEvent) event).order == 1;
    }

    @Override
    public void onBindViewHolder(SubstitutionEvent item, SummaryReplacementViewHolder holder, List<Object> payloads) {
        SubstitutionEvent event = (SubstitutionEvent) item;
        ((SummaryReplacementViewHolder) holder).bindItem(event);
    }

}
