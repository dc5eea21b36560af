/*
 * Binds the row for a Matchup whose home side is null, showing only the away pick. Matching tests
 * home alone. The bind step hands item.away to the shared UserPickPlayerInChallengeViewHolder,
 * which renders it inside the opponent pick layout.
 */
package app.dorrolin.challenge.adapter;

import android.view.ViewGroup;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.fan_zone.one_on_one.adapter.adapter_user_actions.holders.UserPickPlayerInChallengeViewHolder;

import app.data.model.Matchup;
import app.util.ViewHelper;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public class OpponentPickAdapter extends AbsListItemAdapterDelegate<Matchup, Matchup, UserPickPlayerInChallengeViewHolder> {

    @Override
    public boolean isForViewType(Matchup item, List items, int position) {
        return item.home == null;
    }

    @Override
    public UserPickPlayerInChallengeViewHolder onCreateViewHolder(ViewGroup parent) {
        return new UserPickPlayerInChallengeViewHolder(
            ViewHelper.inflate(parent, R.layout.item_opponent_pick_player_in_challenge, parent, false));
    }

    @Override
    public void onBindViewHolder(Matchup item, UserPickPlayerInChallengeViewHolder viewHolder, List payloads) {
        // CreatorPickAdapter uses the same holder class. Only the inflated layout and the side
        // passed to bind differ.
        viewHolder.bind(item.away);
    }

}
