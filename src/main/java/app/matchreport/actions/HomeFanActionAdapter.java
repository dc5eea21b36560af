/*
 * Renders SWITCH match events in the home-side picked-player row. Unlike the away variant, it
 * holds no team id and does not filter by team. isForViewType checks only the event type, and
 * binding is left to FanActionViewHolder.bind.
 */
package app.matchreport.actions;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.all_actions.adapter.holders.FanActionViewHolder;

import app.data.model.EmptyModel;
import app.data.model.MatchEvent;
import app.model.enums.FilterType;
import app.util.ViewHelper;

import java.util.List;

public class HomeFanActionAdapter extends AbsListItemAdapterDelegate<MatchEvent, EmptyModel, FanActionViewHolder> {

    @Override
    public FanActionViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Inflates the home-side picked-player layout. This is the only difference in row
        // appearance from the away fan delegate.
        return new FanActionViewHolder(
            ViewHelper.inflate(viewGroup,R.layout.item_fan_picked_home_player,viewGroup,false)
        );
    }

    @Override
    public boolean isForViewType(EmptyModel o, List<EmptyModel> list, int i) {
        EmptyModel item = (EmptyModel) o;
        if(item instanceof MatchEvent) {
            MatchEvent _item = (MatchEvent) item;
            // Only the type is tested, so every SWITCH event matches regardless of which team its
            // players belong to, and an empty player list is not touched.
            if(_item.getType() == FilterType.SWITCH) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBindViewHolder(MatchEvent o, FanActionViewHolder viewHolder, List<Object> list) {
        MatchEvent item = (MatchEvent) o;
        FanActionViewHolder matchFeedViewHolder = (FanActionViewHolder) viewHolder;
        matchFeedViewHolder.bind(item);
    }
}
