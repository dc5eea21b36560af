/*
 * Renders one ranked player row from a league summary: avatar, position-numbered name, team label,
 * a signed score and a six-segment bar. The host sets the public maxScore and perMinute fields,
 * and each bind reads their current values, so a change only shows once rows are bound again.
 * Clicks go through the listener passed to every view holder created here.
 */
package brivaTor.adapter;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import app.data.model.PointValue;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.quanotec.R;
import com.quanotec.app.ui.tab_leagues.league_detail_fragment.compare_players.adapter.PlayerAllScoresViewHolder;

import app.feed.view.listener.OnItemClickListener;
import app.model.enums.StatCategory;
import app.data.model.PlayerLeagueSummary;
import app.util.ViewUtils;
import app.util.ViewHelper;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Locale;

public class PlayerAllScoresAdapter extends AbsListItemAdapterDelegate<PlayerLeagueSummary, PlayerLeagueSummary, PlayerAllScoresViewHolder> {

    /**
     * Listener handed to each new view holder; binding does not read it.
     */
    public OnItemClickListener fragment;

    /**
     * Reference score; the last bar segment shows how far a player is below it.
     */
    public float maxScore;
    /**
     * When true, the score text shows points per minute with one decimal instead of a rounded
     * whole number.
     */
    public boolean perMinute;

    public PlayerAllScoresAdapter(OnItemClickListener fragment){
        this.fragment = fragment;
    }

    @Override
    public PlayerAllScoresViewHolder onCreateViewHolder(ViewGroup parent) {
        return new PlayerAllScoresViewHolder(ViewHelper.inflate(parent, R.layout.item_league_player_all_scores, parent, false), fragment);
    }

    /**
     * Always true, so this delegate claims every item in the list.
     */
    @Override
    public boolean isForViewType(PlayerLeagueSummary item, List<PlayerLeagueSummary> items, int position) {
        return true;
    }

    @Override
    public void onBindViewHolder(PlayerLeagueSummary item, PlayerAllScoresViewHolder holder, List<Object> payloads) {
        float maxScore = this.maxScore;
        boolean perMinute = this.perMinute;

        ViewHelper.applyImageOptions(Glide.with(holder.itemView.getContext())
                .load(item.getPlayerImageUrl()))
                .into(holder.mImagePlayerAvatar);

        // The value from holder.getAdapterPosition() is shifted by one, so 0 is shown as "1.".
        holder.mTextPlayerName.setText(String.format(Locale.getDefault(), "%d. %s", holder.getAdapterPosition()+1, item.getPlayerName()));
        // The abbreviation wins whenever it is non-null; the full team name shows only when it is
        // null.
        holder.mTextPlayerTeam.setText(
                item.getTeamAbbreviation() == null ? item.getTeamName() : item.getTeamAbbreviation());
        // Example: a total of 12.6 shows as "+13p". Per minute, 1.24 shows as "+1.2p/min", while
        // any value whose tenfold truncates to 0, such as 0.04 or -0.05, shows as "+0p/min". The
        // decimal separator follows the default locale.
        holder.mTextPlayerScores.setText(
                !perMinute ?
                        String.format(Locale.getDefault(), "%+dp", Math.round(item.getTotalLeaguePoint())) :
                        ((int)(item.getTotalLeaguePoint()*10)==0) ? "+0p/min" : String.format(Locale.getDefault(), "%+.1fp/min", item.getTotalLeaguePoint())
        );

        // Category weights are set only for non-negative totals. A negative total clears them and
        // gives the whole bar to the last segment.
        if (item.getTotalLeaguePoint() >= 0){
            ViewUtils.setWeight(holder.mView1, PointValue.sum(item.getPoints(), StatCategory.SHOT));
            ViewUtils.setWeight(holder.mView2, PointValue.sum(item.getPoints(), StatCategory.ATTACK));
            ViewUtils.setWeight(holder.mView3, PointValue.sum(item.getPoints(), StatCategory.DEFENCE));
            ViewUtils.setWeight(holder.mView4, PointValue.sum(item.getPoints(), StatCategory.OFF_THE_BALL));
            ViewUtils.setWeight(holder.mView5, PointValue.sum(item.getPoints(), StatCategory.LOVE));
            // The sixth segment holds the gap to maxScore: with maxScore 50 and a total of 30, the
            // category weights share the bar with a gap weight of 20.
            ViewUtils.setWeight(holder.mView6, maxScore - item.getTotalLeaguePoint());
        } else {
            ViewUtils.setWeight(holder.mView1, 0f);
            ViewUtils.setWeight(holder.mView2, 0f);
            ViewUtils.setWeight(holder.mView3, 0f);
            ViewUtils.setWeight(holder.mView4, 0f);
            ViewUtils.setWeight(holder.mView5, 0f);
            // Example: a total of -5 with maxScore 50 gives this segment weight 55 and every other
            // segment 0.
            ViewUtils.setWeight(holder.mView6, maxScore - item.getTotalLeaguePoint());
        }
    }
}
