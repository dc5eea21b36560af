/*
 * Connects PlayerFormationViewHolder's fields to the views of one formation cell and sets the
 * cell's tap handling. The constructor finds each required id, casts views to their field types,
 * and registers a click handler on the avatar. unbind nulls the fields, removes that handler and
 * clears the target, and it may run only once.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.lineups_and_substitutes.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanotec.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PlayerFormationViewHolder_ViewBinding implements Unbinder {
  public PlayerFormationViewHolder target;

  /**
   * Kept so that unbind can remove the click handler it installed.
   */
  public View viewPlayerAvatar;

  public PlayerFormationViewHolder_ViewBinding(final PlayerFormationViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.civ_player_avatar, "field 'mCivPlayerAvatar' and method 'onPlayerClick'");
    target.mCivPlayerAvatar = Utils.castView(view, R.id.civ_player_avatar, "field 'mCivPlayerAvatar'", CircleImageView.class);
    viewPlayerAvatar = view;
    // Avatar taps pass holder.getAdapterPosition() to the holder's clickListener, which is read at tap time. If it
    // is null, the tap throws here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        PlayerFormationViewHolder holder = target;
        int position = holder.getAdapterPosition();
        // getAdapterPosition gives a negative value, RecyclerView.NO_POSITION (-1), when the
        // holder has no current adapter position. Such a tap is ignored rather than reported.
        if (position < 0) return;
        holder.clickListener.onItemClick(position);
      }
    });
    target.mTextPlayerName = Utils.castView(Utils.findRequiredView(source, R.id.text_player_name, "field 'mTextPlayerName'"), R.id.text_player_name, "field 'mTextPlayerName'", TextView.class);
    target.mImageReplacement = Utils.castView(Utils.findRequiredView(source, R.id.image_replacement, "field 'mImageReplacement'"), R.id.image_replacement, "field 'mImageReplacement'", ImageView.class);
    target.mTextJersey = Utils.castView(Utils.findRequiredView(source, R.id.text_jersey, "field 'mTextJersey'"), R.id.text_jersey, "field 'mTextJersey'", TextView.class);
    // The point views are plain View fields, so they skip the typed Utils.castView step.
    target.mView1 = Utils.findRequiredView(source, R.id.vPoint1, "field 'mView1'");
    target.mView2 = Utils.findRequiredView(source, R.id.vPoint2, "field 'mView2'");
    target.mView3 = Utils.findRequiredView(source, R.id.vPoint3, "field 'mView3'");
    target.mView4 = Utils.findRequiredView(source, R.id.vPoint4, "field 'mView4'");
    target.mView5 = Utils.findRequiredView(source, R.id.vPoint5, "field 'mView5'");
    target.mView6 = Utils.findRequiredView(source, R.id.vPoint6, "field 'mView6'");
  }

  @Override
  public void unbind() {
    PlayerFormationViewHolder target = this.target;
    // A repeated unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivPlayerAvatar = null;
    target.mTextPlayerName = null;
    target.mImageReplacement = null;
    target.mTextJersey = null;
    target.mView1 = null;
    target.mView2 = null;
    target.mView3 = null;
    target.mView4 = null;
    target.mView5 = null;
    target.mView6 = null;

    // The handler refers to the holder, so it is removed from the view as well as the fields being
    // nulled.
    viewPlayerAvatar.setOnClickListener(null);
    viewPlayerAvatar = null;
  }
}
