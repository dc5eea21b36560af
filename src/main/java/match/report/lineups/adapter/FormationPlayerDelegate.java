/*
 * Adapter delegate that draws a lineup player in the item_player_formation layout for the one team
 * whose id it holds. Each bind passes the player, maxRating and the ratings flag to
 * PlayerFormationViewHolder, and each new holder gets the click listener given to the constructor.
 */
package match.report.lineups.adapter;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.lineups_and_substitutes.adapter.PlayerFormationViewHolder;

import app.account.model.Player;
import app.feed.view.listener.OnItemClickListener;

import java.util.List;

public class FormationPlayerDelegate extends AbsListItemAdapterDelegate<Player, Player, PlayerFormationViewHolder> {
    /**
     * Not set by the constructor, so it is 0.0 until assigned; holders already bound keep the old
     * value until they are bound again.
     */
    public double maxRating;
    public OnItemClickListener listener;
    public long playerId;
    public boolean showRatings;

    public FormationPlayerDelegate(OnItemClickListener listener, long playerId, boolean showRatings) {
        super();
        this.listener = listener;
        this.playerId = playerId;
        this.showRatings = showRatings;
    }

    @Override
    public PlayerFormationViewHolder onCreateViewHolder(ViewGroup parent) {
        return new PlayerFormationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_player_formation, parent, false), this.listener);
    }

    @Override
    public boolean isForViewType(Player player, List<Player> items, int position) {
        // Only players whose team id equals the stored id match; the rest are left for other
        // delegates.
        return this.playerId == player.getTeamId();
    }

    @Override
    public void onBindViewHolder(Player player, PlayerFormationViewHolder holder, List<Object> payloads) {
        holder.bindPlayer(player, this.maxRating, this.showRatings);
    }
}
