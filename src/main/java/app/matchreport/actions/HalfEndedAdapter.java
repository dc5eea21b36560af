/*
 * Renders PERIOD match events, such as the end of a half, as a minute and description row. No team
 * is involved. Any MatchEvent of type PERIOD is accepted, and binding writes two text views
 * directly instead of calling a bind method on the holder.
 */
package app.matchreport.actions;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.all_actions.adapter.holders.HalfEndedViewHolder;

import app.data.model.EmptyModel;
import app.data.model.MatchEvent;
import app.model.enums.FilterType;
import app.util.ViewHelper;

import java.util.List;
import java.util.Locale;

public class HalfEndedAdapter extends AbsListItemAdapterDelegate<MatchEvent, EmptyModel, HalfEndedViewHolder> {
    @Override
    public HalfEndedViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new HalfEndedViewHolder(
                ViewHelper.inflate(viewGroup,R.layout.item_half_ended,viewGroup,false)
        );
    }

    @Override
    public boolean isForViewType(EmptyModel o, List<EmptyModel> list, int i) {
        EmptyModel item = (EmptyModel) o;
        if(item instanceof MatchEvent) {
            MatchEvent _item = (MatchEvent) item;
            // No team check here, so PERIOD events from either side, or with no players, all land
            // in this row.
            if(_item.getType() == FilterType.PERIOD) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public void onBindViewHolder(MatchEvent o, HalfEndedViewHolder viewHolder, List<Object> list) {
        MatchEvent item = (MatchEvent) o;
        HalfEndedViewHolder halfEndedViewHolder = (HalfEndedViewHolder) viewHolder;
        // The minute gets a trailing apostrophe, so 45 shows as "45'". The default locale decides
        // how the digits are written.
        halfEndedViewHolder.mTextMinute.setText(String.format(Locale.getDefault(), "%d'", item.getMinute()));
        halfEndedViewHolder.mTextDescription.setText(item.getDescription());
    }
}
