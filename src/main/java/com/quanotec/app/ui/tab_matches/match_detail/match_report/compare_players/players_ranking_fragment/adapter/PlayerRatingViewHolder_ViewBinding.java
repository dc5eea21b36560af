/*
 * Binds a PlayerRatingViewHolder to its row view. It checks the row root, makes a tap on it report
 * the holder's adapter position to the holder's listener and fills each annotated view field.
 * unbind clears those fields and the root's listener, and throws if it is called twice.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.compare_players.players_ranking_fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanotec.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import java.util.Objects;

public class PlayerRatingViewHolder_ViewBinding implements Unbinder {

    public PlayerRatingViewHolder target;
    /**
     * Kept so unbind can detach the row's click listener.
     */
    public View rootView;

    public PlayerRatingViewHolder_ViewBinding(PlayerRatingViewHolder target, View source) {
        this.target = target;
        // A single lookup serves both the type check and the click wiring, and its description
        // names both uses for any error message.
        View view = Utils.findRequiredView(source, R.id.linear_root, "field 'mLinearRoot' and method 'onPlayerClicked'");
        // Looked up only to check that the view has the expected type
        LinearLayout mLinearRoot = Utils.castView(view, R.id.linear_root, "field 'mLinearRoot'", LinearLayout.class);
        Objects.requireNonNull(target);
        rootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                PlayerRatingViewHolder holder = target;
                // Read at tap time, not at bind time, so a recycled or moved row reports its
                // current position.
                int position = holder.getAdapterPosition();
                // A negative value, such as RecyclerView.NO_POSITION (-1) for a row that is no
                // longer bound to an item, drops the tap instead of indexing the adapter with it.
                if (position < 0) return;
                // The holder assigns listener right after binding in its constructor, before any
                // tap can arrive.
                holder.listener.onItemClick(position);
            }
        });
        target.mImagePlayerAvatar = Utils.castView(Utils.findRequiredView(source, R.id.image_player_avatar, "field 'mImagePlayerAvatar'"),
                R.id.image_player_avatar, "field 'mImagePlayerAvatar'", ImageView.class);
        target.mTextPlayerName = Utils.castView(Utils.findRequiredView(source, R.id.text_player_name, "field 'mTextPlayerName'"),
                R.id.text_player_name, "field 'mTextPlayerName'", TextView.class);
        target.mTextPlayerTeam = Utils.castView(Utils.findRequiredView(source, R.id.text_player_team, "field 'mTextPlayerTeam'"),
                R.id.text_player_team, "field 'mTextPlayerTeam'", TextView.class);
        target.mTextPlayerScores = Utils.castView(Utils.findRequiredView(source, R.id.text_player_scores, "field 'mTextPlayerScores'"),
                R.id.text_player_scores, "field 'mTextPlayerScores'", TextView.class);
        // Plain View fields, so no cast is needed.
        target.vPoint1 = Utils.findRequiredView(source, R.id.vPoint1, "field 'vPoint1'");
        target.vPoint2 = Utils.findRequiredView(source, R.id.vPoint2, "field 'vPoint2'");
        target.vPoint3 = Utils.findRequiredView(source, R.id.vPoint3, "field 'vPoint3'");
        target.vPoint4 = Utils.findRequiredView(source, R.id.vPoint4, "field 'vPoint4'");
        target.vPoint5 = Utils.findRequiredView(source, R.id.vPoint5, "field 'vPoint5'");
        target.vPoint6 = Utils.findRequiredView(source, R.id.vPoint6, "field 'vPoint6'");
    }

    @Override
    public void unbind() {
        PlayerRatingViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImagePlayerAvatar = null;
        target.mTextPlayerName = null;
        target.mTextPlayerTeam = null;
        target.mTextPlayerScores = null;
        target.vPoint1 = null;
        target.vPoint2 = null;
        target.vPoint3 = null;
        target.vPoint4 = null;
        target.vPoint5 = null;
        target.vPoint6 = null;

        // Drops the listener, which holds the holder through target.
        rootView.setOnClickListener(null);
        rootView = null;
    }
}
