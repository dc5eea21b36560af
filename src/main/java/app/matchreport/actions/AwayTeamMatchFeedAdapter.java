/*
 * Renders EVENT-type match events whose first listed player belongs to one given team in the
 * away-team match feed row. isForViewType decides whether an item belongs here, onCreateViewHolder
 * inflates the row with the stored click listener, and onBindViewHolder delegates all field
 * filling to MatchFeedViewHolder.bind.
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

public class AwayTeamMatchFeedAdapter extends AbsListItemAdapterDelegate<MatchEvent, EmptyModel, MatchFeedViewHolder> {

    public int teamId;
    /**
     * Handed to each MatchFeedViewHolder on creation, so it must be set before the list creates
     * its first row.
     */
    public OnItemClickListener listener;

    public AwayTeamMatchFeedAdapter(int teamId, OnItemClickListener listener) {
        super();
        this.teamId = teamId;
        this.listener = listener;
    }

    @Override
    public MatchFeedViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        return new MatchFeedViewHolder(
            ViewHelper.inflate(viewGroup,R.layout.item_match_feed_away_team,viewGroup,false),
            this.listener
        );
    }

    @Override
    public boolean isForViewType(EmptyModel o, List<EmptyModel> list, int i) {
        EmptyModel item = (EmptyModel) o;
        if(item instanceof MatchEvent) {
            MatchEvent _item = (MatchEvent) item;
            // The type must be EVENT and the first player's team must equal teamId. For example,
            // with teamId 7 an EVENT whose first player has team 9 is rejected. get(0) needs a
            // non-empty player list.
            if(_item.getType() == FilterType.EVENT && _item.getPlayers().get(0).getTeamId()==this.teamId) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public void onBindViewHolder(MatchEvent o, MatchFeedViewHolder viewHolder, List<Object> list) {
        MatchEvent item = (MatchEvent) o;
        MatchFeedViewHolder matchFeedViewHolder = (MatchFeedViewHolder) viewHolder;
        matchFeedViewHolder.bind(item);
    }
}
