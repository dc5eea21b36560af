/*
 * Renders EVENT-type match events in the home-team match feed row. Each holder gets the stored
 * click listener. Two constructors exist: one fixes a team id used for filtering, and the
 * listener-only one leaves the id at -1. With -1, isForViewType accepts every item. Binding goes
 * through MatchFeedViewHolder.bind.
 */
package app.matchreport.actions;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.all_actions.adapter.holders.MatchFeedViewHolder;

import app.data.model.EmptyModel;
import app.data.model.MatchEvent;
import app.model.enums.FilterType;
import app.feed.view.listener.OnItemClickListener;
import app.util.ViewHelper;

import java.util.List;

public class HomeTeamMatchFeedAdapter extends AbsListItemAdapterDelegate<MatchEvent, EmptyModel, MatchFeedViewHolder> {

    /**
     * Stays -1 when the listener-only constructor is used, which is what turns the team filter
     * off.
     */
    public int teamId = -1;
    public OnItemClickListener listener;

    public HomeTeamMatchFeedAdapter(int teamId, OnItemClickListener listener) {
        super();
        this.teamId = teamId;
        this.listener = listener;
    }

    /**
     * Leaves teamId at its -1 default, so this delegate claims every item it is asked about.
     */
    public HomeTeamMatchFeedAdapter(OnItemClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public MatchFeedViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new MatchFeedViewHolder(
            ViewHelper.inflate(viewGroup,R.layout.item_match_feed_home_team,viewGroup,false),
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
                // With a team id set, an item must be an EVENT and its first player must be on
                // that team. For example, teamId 5 rejects an EVENT whose first player is on team
                // 2. get(0) needs a non-empty player list.
                if(_item.getType() == FilterType.EVENT && _item.getPlayers().get(0).getTeamId()==this.teamId) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onBindViewHolder(MatchEvent o, MatchFeedViewHolder viewHolder, List<Object> list) {
        MatchEvent item = (MatchEvent) o;
        MatchFeedViewHolder matchFeedViewHolder = (MatchFeedViewHolder) viewHolder;
        matchFeedViewHolder.bind(item);
    }
}
