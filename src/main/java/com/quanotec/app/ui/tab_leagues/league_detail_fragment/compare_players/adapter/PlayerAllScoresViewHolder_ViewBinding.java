/*
 * Looks up one player row's avatar, name, team, score and six point views, and makes the row's
 * root layout clickable, passing each click to the holder's listener as the row's adapter
 * position. unbind clears those fields and the root's listener once; a second call throws.
 */
package com.quanotec.app.ui.tab_leagues.league_detail_fragment.compare_players.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanotec.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PlayerAllScoresViewHolder_ViewBinding implements Unbinder {
  public PlayerAllScoresViewHolder target;

  /**
   * Kept so unbind can remove the click listener; the root layout itself is not stored on the
   * holder.
   */
  public View viewLinearRoot;

  public PlayerAllScoresViewHolder_ViewBinding(PlayerAllScoresViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.linear_root, "field 'mLinearRoot' and method 'onPlayerClicked'");
    Utils.castView(view, R.id.linear_root, "field 'mLinearRoot'", LinearLayout.class);
    viewLinearRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, when the row has been
        // removed or its position is not yet known after a data change, so such clicks are dropped
        // instead of passing -1 on.
        int position = target.getAdapterPosition();
        if (position < 0) return;
        // The holder must have been given a non-null listener, since it is called without a check.
        target.listener.onItemClick(position);
      }
    });
    target.mImagePlayerAvatar = Utils.findRequiredViewAsType(source, R.id.image_player_avatar, "field 'mImagePlayerAvatar'", ImageView.class);
    target.mTextPlayerName = Utils.findRequiredViewAsType(source, R.id.text_player_name, "field 'mTextPlayerName'", TextView.class);
    target.mTextPlayerTeam = Utils.findRequiredViewAsType(source, R.id.text_player_team, "field 'mTextPlayerTeam'", TextView.class);
    target.mTextPlayerScores = Utils.findRequiredViewAsType(source, R.id.text_player_scores, "field 'mTextPlayerScores'", TextView.class);
    // The point views are kept as plain View, so no class check is made for them.
    target.mView1 = Utils.findRequiredView(source, R.id.vPoint1, "field 'mView1'");
    target.mView2 = Utils.findRequiredView(source, R.id.vPoint2, "field 'mView2'");
    target.mView3 = Utils.findRequiredView(source, R.id.vPoint3, "field 'mView3'");
    target.mView4 = Utils.findRequiredView(source, R.id.vPoint4, "field 'mView4'");
    target.mView5 = Utils.findRequiredView(source, R.id.vPoint5, "field 'mView5'");
    target.mView6 = Utils.findRequiredView(source, R.id.vPoint6, "field 'mView6'");
  }

  @Override
  public void unbind() {
    PlayerAllScoresViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImagePlayerAvatar = null;
    target.mTextPlayerName = null;
    target.mTextPlayerTeam = null;
    target.mTextPlayerScores = null;
    target.mView1 = null;
    target.mView2 = null;
    target.mView3 = null;
    target.mView4 = null;
    target.mView5 = null;
    target.mView6 = null;

    viewLinearRoot.setOnClickListener(null);
    viewLinearRoot = null;
  }
}
