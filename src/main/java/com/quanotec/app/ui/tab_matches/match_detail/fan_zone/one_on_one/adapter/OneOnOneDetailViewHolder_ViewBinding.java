/*
 * Fills a challenge row holder's view fields from its item view and nulls them again on unbind.
 * Every lookup is required, so a layout missing any of these ids, including the time label, fails
 * at construction instead of at first use.
 */
package com.quanotec.app.ui.tab_matches.match_detail.fan_zone.one_on_one.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanotec.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

public class OneOnOneDetailViewHolder_ViewBinding implements Unbinder {
  public OneOnOneDetailViewHolder target;

  public OneOnOneDetailViewHolder_ViewBinding(OneOnOneDetailViewHolder target, View source) {
    this.target = target;

    // The date view is looked up and checked, but not kept on the holder
    TextView textDate = Utils.castView(Utils.findRequiredView(source, R.id.text_match_time, "field 'mTextDate'"), R.id.text_match_time, "field 'mTextDate'", TextView.class);
    // A null target throws here, before any field is written.
    Objects.requireNonNull(target);
    target.mTextMyName = Utils.castView(Utils.findRequiredView(source, R.id.text_your_name, "field 'mTextMyName'"), R.id.text_your_name, "field 'mTextMyName'", TextView.class);
    target.mTextOpponentName = Utils.castView(Utils.findRequiredView(source, R.id.text_opponent_name, "field 'mTextOpponentName'"), R.id.text_opponent_name, "field 'mTextOpponentName'", TextView.class);
    target.mImageMyAvatar = Utils.castView(Utils.findRequiredView(source, R.id.image_creator_avatar, "field 'mImageMyAvatar'"), R.id.image_creator_avatar, "field 'mImageMyAvatar'", CircleImageView.class);
    target.mImageOpponentAvatar = Utils.castView(Utils.findRequiredView(source, R.id.image_opponent_avatar, "field 'mImageOpponentAvatar'"), R.id.image_opponent_avatar, "field 'mImageOpponentAvatar'", CircleImageView.class);
    // These two are kept as plain View, so they are only looked up and not cast.
    target.mView1 = Utils.findRequiredView(source, R.id.vPoint1, "field 'mView1'");
    target.mView2 = Utils.findRequiredView(source, R.id.vPoint2, "field 'mView2'");
    target.mTextMyScores = Utils.castView(Utils.findRequiredView(source, R.id.text_creator_scores, "field 'mTextMyScores'"), R.id.text_creator_scores, "field 'mTextMyScores'", TextView.class);
    target.mTextOpponentScores = Utils.castView(Utils.findRequiredView(source, R.id.text_opponent_scores, "field 'mTextOpponentScores'"), R.id.text_opponent_scores, "field 'mTextOpponentScores'", TextView.class);
    target.mRecyclerChallenges = Utils.castView(Utils.findRequiredView(source, R.id.recycler_challenges, "field 'mRecyclerChallenges'"), R.id.recycler_challenges, "field 'mRecyclerChallenges'", RecyclerView.class);
    target.mTextPending = Utils.castView(Utils.findRequiredView(source, R.id.text_pending, "field 'mTextPending'"), R.id.text_pending, "field 'mTextPending'", TextView.class);
  }

  @Override
  public void unbind() {
    OneOnOneDetailViewHolder target = this.target;
    // Unbinding twice throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten bound fields are cleared; matchId and challengesAdapter are not touched, since they
    // are not bindings.
    target.mTextMyName = null;
    target.mTextOpponentName = null;
    target.mImageMyAvatar = null;
    target.mImageOpponentAvatar = null;
    target.mView1 = null;
    target.mView2 = null;
    target.mTextMyScores = null;
    target.mTextOpponentScores = null;
    target.mRecyclerChallenges = null;
    target.mTextPending = null;
  }
}
