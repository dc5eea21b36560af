/*
 * Connects PlayerReplacementViewHolder's fields to the views of one substitute or reserve row and
 * installs the row's tap handling. The constructor finds each required id and casts typed views,
 * but leaves the six point views uncast as plain View. It registers a handler on constraint_root
 * that reports the holder's adapter position to clickListener. unbind nulls every field, removes
 * that handler and clears the target, and a second call throws IllegalStateException.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.lineups_and_substitutes.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.quanotec.R;
import com.quanotec.app.utils.RoundedCornerLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PlayerReplacementViewHolder_ViewBinding implements Unbinder {
  public PlayerReplacementViewHolder target;

  /**
   * Kept so that unbind can remove the handler it installed on the row root.
   */
  public View viewConstraintRoot;

  public PlayerReplacementViewHolder_ViewBinding(final PlayerReplacementViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.constraint_root, "field 'mConstraintRoot' and method 'onPlayerClick'");
    target.mConstraintRoot = Utils.castView(view, R.id.constraint_root, "field 'mConstraintRoot'", ConstraintLayout.class);
    viewConstraintRoot = view;
    // The whole row is the tap target, unlike the formation card, where only the avatar is. The
    // handler passes holder.getAdapterPosition() to clickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        PlayerReplacementViewHolder holder = target;
        int position = holder.getAdapterPosition();
        // A row with no current adapter position, RecyclerView.NO_POSITION (-1), ignores the tap.
        if (position < 0) return;
        holder.clickListener.onItemClick(position);
      }
    });
    target.mCivPlayerAvatar = Utils.castView(Utils.findRequiredView(source, R.id.civ_player_avatar, "field 'mCivPlayerAvatar'"), R.id.civ_player_avatar, "field 'mCivPlayerAvatar'", CircleImageView.class);
    target.mTextPlayerName = Utils.castView(Utils.findRequiredView(source, R.id.text_player_name, "field 'mTextPlayerName'"), R.id.text_player_name, "field 'mTextPlayerName'", TextView.class);
    target.mImageReplace = Utils.castView(Utils.findRequiredView(source, R.id.image_replace, "field 'mImageReplace'"), R.id.image_replace, "field 'mImageReplace'", ImageView.class);
    target.mTextPlayerPosition = Utils.castView(Utils.findRequiredView(source, R.id.text_player_position, "field 'mTextPlayerPosition'"), R.id.text_player_position, "field 'mTextPlayerPosition'", TextView.class);
    // Fails at bind time if linear_points in the layout is not a RoundedCornerLayout.
    target.mLinearPoints = Utils.castView(Utils.findRequiredView(source, R.id.linear_points, "field 'mLinearPoints'"), R.id.linear_points, "field 'mLinearPoints'", RoundedCornerLayout.class);
    // These lookups still require each id to be present, but skip the type check because the
    // fields are plain View.
    target.mView1 = Utils.findRequiredView(source, R.id.vPoint1, "field 'mView1'");
    target.mView2 = Utils.findRequiredView(source, R.id.vPoint2, "field 'mView2'");
    target.mView3 = Utils.findRequiredView(source, R.id.vPoint3, "field 'mView3'");
    target.mView4 = Utils.findRequiredView(source, R.id.vPoint4, "field 'mView4'");
    target.mView5 = Utils.findRequiredView(source, R.id.vPoint5, "field 'mView5'");
    target.mView6 = Utils.findRequiredView(source, R.id.vPoint6, "field 'mView6'");
  }

  @Override
  public void unbind() {
    PlayerReplacementViewHolder target = this.target;
    // The stored target being null marks bindings already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConstraintRoot = null;
    target.mCivPlayerAvatar = null;
    target.mTextPlayerName = null;
    target.mImageReplace = null;
    target.mTextPlayerPosition = null;
    target.mLinearPoints = null;
    target.mView1 = null;
    target.mView2 = null;
    target.mView3 = null;
    target.mView4 = null;
    target.mView5 = null;
    target.mView6 = null;

    // The row's handler is removed so that the detached view no longer calls into this holder.
    viewConstraintRoot.setOnClickListener(null);
    viewConstraintRoot = null;
  }
}
