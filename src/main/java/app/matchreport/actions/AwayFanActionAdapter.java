/*
 * Renders SWITCH match events whose first listed player belongs to one given team, as one delegate
 * in an AdapterDelegates list of EmptyModel items. The delegate manager asks isForViewType about
 * each item. When it answers true, onCreateViewHolder inflates the away-side picked-player row,
 * and onBindViewHolder passes the event to FanActionViewHolder.bind.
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

public class AwayFanActionAdapter extends AbsListItemAdapterDelegate<MatchEvent, EmptyModel, FanActionViewHolder> {

    /**
     * Team id that the first player of an event must carry. It is set once in the constructor and
     * compared with ==.
     */
    public int teamId;

    public AwayFanActionAdapter(int teamId) {
        super();
        this.teamId = teamId;
    }

    @Override
    public FanActionViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new FanActionViewHolder(
                ViewHelper.inflate(viewGroup,R.layout.item_fan_picked_away_player,viewGroup,false)
        );
    }

    @Override
    public boolean isForViewType(EmptyModel o, List<EmptyModel> list, int i) {
        EmptyModel item = (EmptyModel) o;
        if(item instanceof MatchEvent) {
            MatchEvent _item = (MatchEvent) item;
            // Both the type and the team must match, so a SWITCH event for the other team falls
            // through to false. Only the first player is checked, which needs a non-empty player
            // list on every MatchEvent reaching this point.
            if(_item.getType() == FilterType.SWITCH && _item.getPlayers().get(0).getTeamId()==this.teamId) {
                return true;
            }
            return false;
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
