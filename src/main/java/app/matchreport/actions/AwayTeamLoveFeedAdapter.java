/*
 * Renders LOVE match events whose first listed player belongs to one given team in the away-team
 * love row. The delegate manager calls isForViewType to pick this delegate, then
 * onCreateViewHolder and onBindViewHolder. The click listener given at construction is handed to
 * every holder this delegate creates.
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

public class AwayTeamLoveFeedAdapter extends AbsListItemAdapterDelegate<MatchEvent, EmptyModel, LoveFeedViewHolder> {

    public int teamId;
    /**
     * Shared by every LoveFeedViewHolder this delegate creates, so row clicks reach whoever built
     * the delegate.
     */
    public OnItemClickListener listener;

    public AwayTeamLoveFeedAdapter(int teamId, OnItemClickListener listener) {
        super();
        this.teamId = teamId;
        this.listener = listener;
    }

    @Override
    public LoveFeedViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new LoveFeedViewHolder(
            ViewHelper.inflate(viewGroup,R.layout.item_love_away_team,viewGroup,false),
            this.listener
        );
    }

    @Override
    public boolean isForViewType(EmptyModel o, List<EmptyModel> list, int i) {
        EmptyModel item = (EmptyModel) o;
        if(item instanceof MatchEvent) {
            MatchEvent _item = (MatchEvent) item;
            // Both conditions are required, for example a LOVE event whose first player is on
            // another team returns false. get(0) needs at least one player on the event.
            if(_item.getType() == FilterType.LOVE && _item.getPlayers().get(0).getTeamId()==this.teamId) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public void onBindViewHolder(MatchEvent o, LoveFeedViewHolder viewHolder, List<Object> list) {
        MatchEvent item = (MatchEvent) o;
        LoveFeedViewHolder matchFeedViewHolder = (LoveFeedViewHolder) viewHolder;
        matchFeedViewHolder.bind(item);
    }
}
