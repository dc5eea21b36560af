/*
 * Fills the one-on-one row's view fields from the inflated row and clears them again. The
 * constructor looks up each id under source and stores the view on target; unbind nulls the same
 * fields and drops target.
 */
package com.quanotec.app.ui.tab_profile.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanotec.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OneOnOneViewHolder_ViewBinding implements Unbinder {
  public OneOnOneViewHolder target;

  public OneOnOneViewHolder_ViewBinding(OneOnOneViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.mTextTeamNames = Utils.findRequiredViewAsType(source, R.id.text_team_names, "field 'mTextTeamNames'", TextView.class);
    target.mTextMyName = Utils.findRequiredViewAsType(source, R.id.text_your_name, "field 'mTextMyName'", TextView.class);
    target.mTextOpponentName = Utils.findRequiredViewAsType(source, R.id.text_opponent_name, "field 'mTextOpponentName'", TextView.class);
    target.mImageMyAvatar = Utils.findRequiredViewAsType(source, R.id.image_my_avatar, "field 'mImageMyAvatar'", CircleImageView.class);
    target.mImageOpponentAvatar = Utils.findRequiredViewAsType(source, R.id.image_opponent_avatar, "field 'mImageOpponentAvatar'", CircleImageView.class);
    target.mTextUserScore = Utils.findRequiredViewAsType(source, R.id.text_user_score, "field 'mTextUserScore'", TextView.class);
    target.mTextOpponentScore = Utils.findRequiredViewAsType(source, R.id.text_opponent_score, "field 'mTextOpponentScore'", TextView.class);
    // The two bar segments are plain Views, so they are looked up without a type check.
    target.mView1 = Utils.findRequiredView(source, R.id.vPoint1, "field 'mView1'");
    target.mView2 = Utils.findRequiredView(source, R.id.vPoint2, "field 'mView2'");
  }

  @Override
  public void unbind() {
    OneOnOneViewHolder target = this.target;
    // target is nulled just below, so a second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping the row's views reachable after unbinding.
    target.mTextTeamNames = null;
    target.mTextMyName = null;
    target.mTextOpponentName = null;
    target.mImageMyAvatar = null;
    target.mImageOpponentAvatar = null;
    target.mTextUserScore = null;
    target.mTextOpponentScore = null;
    target.mView1 = null;
    target.mView2 = null;
  }
}
