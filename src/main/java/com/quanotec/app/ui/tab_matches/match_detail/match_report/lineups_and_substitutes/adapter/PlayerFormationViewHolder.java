/*
 * Fills one starting-player cell on the pitch: avatar, short name, jersey number, replacement
 * marker and a bar of six weighted segments. bindPlayer loads the avatar with Glide and keeps only
 * the text after the last space of the name. Segment weights come from the player's season points,
 * split by category, with a sixth segment filling the rest of maxRating. Taps are handled by the
 * matching view binding, which passes the adapter position to clickListener.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.lineups_and_substitutes.adapter;

import app.data.model.PointValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.view.listener.OnItemClickListener;
import app.account.model.Player;
import app.model.enums.StatCategory;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.quanotec.R;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;
import app.util.ViewUtils;

public class PlayerFormationViewHolder extends RecyclerView.ViewHolder {

    // Views
    @BindView(R.id.civ_player_avatar) public CircleImageView mCivPlayerAvatar;
    @BindView(R.id.text_player_name) public TextView mTextPlayerName;
    @BindView(R.id.image_replacement) public ImageView mImageReplacement;
    @BindView(R.id.text_jersey) public TextView mTextJersey;
    @BindView(R.id.vPoint1) public View mView1;
    @BindView(R.id.vPoint2) public View mView2;
    @BindView(R.id.vPoint3) public View mView3;
    @BindView(R.id.vPoint4) public View mView4;
    @BindView(R.id.vPoint5) public View mView5;
    @BindView(R.id.vPoint6) public View mView6;

    // Data
    public OnItemClickListener clickListener;

    public PlayerFormationViewHolder(View itemView, OnItemClickListener clickListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.clickListener = clickListener;
    }

    /**
     * maxRating is the delegate's maxRating, which LineupsFragment sets to presenter.score.
     * isUpcoming is the delegate's flag, true for an UPCOMING match.
     */
    public void bindPlayer(Player player, double maxRating, boolean isUpcoming) {
        Glide.with(itemView.getContext())
                .load(player.getImageUrl())
                .into(mCivPlayerAvatar);
        String playerName = player.getName();
        final String[] parts = playerName.split("\\s+");
        if (parts.length > 0) {
            // Keeps the text after the last space, so "A B C" becomes "C". A name without spaces
            // has lastIndexOf of -1, so the substring starts at 0 and the whole name is kept.
            playerName = playerName.substring(playerName.lastIndexOf(" ") + 1);
        }
        mTextPlayerName.setText(playerName);
        mTextJersey.setText(String.valueOf(player.getJersey()));

        // With no points to show, only the sixth segment has weight, so the bar is drawn as a
        // single fill.
        if (isUpcoming || player.getSeasonPoints() == null) {
            ViewUtils.setWeight(mView1, 0);
            ViewUtils.setWeight(mView2, 0);
            ViewUtils.setWeight(mView3, 0);
            ViewUtils.setWeight(mView4, 0);
            ViewUtils.setWeight(mView5, 0);
            ViewUtils.setWeight(mView6, 1);
        } else {
            // Each of the five segments gets the sum of the season points in one StatCategory. The
            // segments are weighted in the order SHOT, ATTACK, DEFENCE, OFF_THE_BALL, LOVE.
            ViewUtils.setWeight(mView1, PointValue.sum(player.getSeasonPoints().getPoints(), StatCategory.SHOT));
            ViewUtils.setWeight(mView2, PointValue.sum(player.getSeasonPoints().getPoints(), StatCategory.ATTACK));
            ViewUtils.setWeight(mView3, PointValue.sum(player.getSeasonPoints().getPoints(), StatCategory.DEFENCE));
            ViewUtils.setWeight(mView4, PointValue.sum(player.getSeasonPoints().getPoints(), StatCategory.OFF_THE_BALL));
            ViewUtils.setWeight(mView5, PointValue.sum(player.getSeasonPoints().getPoints(), StatCategory.LOVE));
            // The remainder is maxRating minus the season total. For example, with maxRating 100
            // and a total of 62, this segment gets weight 38. If the five category sums add up to
            // that total, the filled segments then take 62 of 100 parts of the bar.
            ViewUtils.setWeight(mView6, (float) (maxRating - (player.getSeasonPoints().getTotalPoint())));
        }

        // The marker shows only for a player who has a replacement set.
        mImageReplacement.setVisibility(player.getReplacedByPlayer() == null ? View.GONE : View.VISIBLE);
    }
}
