/*
 * Renders LOVE match events for one team in the home-team love row and passes a click listener to
 * each holder. isForViewType filters by event type and by the first player's team. A team id of -1
 * switches that filter off. Binding is delegated to LoveFeedViewHolder.bind.
 */
package app.matchreport.actions;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.all_actions.adapter.holders.LoveFeedViewHolder;

import app.data.model.EmptyModel;
import app.data.model.MatchEvent;
import app.model.enums.FilterType;
import app.feed.view.listener.OnItemClickListener;
import app.util.ViewHelper;

import java.util.List;

public class HomeTeamLoveFeedAdapter extends AbsListItemAdapterDelegate<MatchEvent, EmptyModel, LoveFeedViewHolder> {

    /**
     * The -1 default is always replaced by the constructor argument, so the unfiltered mode
     * applies only when a caller passes -1 explicitly.
     */
    public int teamId = -1;
    public OnItemClickListener listener;

    public HomeTeamLoveFeedAdapter(int teamId, OnItemClickListener listener) {
        super();
        this.teamId = teamId;
        this.listener = listener;
    }

    @Override
    public LoveFeedViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Each created holder receives the same listener instance stored at construction.
        return new LoveFeedViewHolder(
            ViewHelper.inflate(viewGroup,R.layout.item_love_home_team,viewGroup,false),
            this.listener
        );
    }

    @Override
    public boolean isForViewType(EmptyModel o, List<EmptyModel> list, int i) {
        EmptyModel item = (EmptyModel) o;
        // a team id of -1 accepts every item
        if(this.teamId != -1) {
            if(item instanceof MatchEvent) {
                MatchEvent _item = (MatchEvent) item;
                // With a real team id, both the LOVE type and the first player's team must match.
                // For example, teamId 3 accepts a LOVE event whose first player is on team 3 and
                // rejects an EVENT on team 3. get(0) needs at least one player.
                if(_item.getType() == FilterType.LOVE && _item.getPlayers().get(0).getTeamId()==this.teamId) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onBindViewHolder(MatchEvent o, LoveFeedViewHolder viewHolder, List<Object> list) {
        MatchEvent item = (MatchEvent) o;
        LoveFeedViewHolder lovedFeedViewHolder = (LoveFeedViewHolder) viewHolder;
        lovedFeedViewHolder.bind(item);
    }
}
