/*
 * Binds the four views of a MatchFeedViewHolder, including the scheme image, and sends taps on the
 * player photo to onClickPlayerAvatar. Each required lookup throws, naming the quoted field, if
 * the id is missing or the view has another type. The photo view is held separately, so unbind can
 * remove its click listener after clearing the holder's fields.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.all_actions.adapter.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanotec.R;

public class MatchFeedViewHolder_ViewBinding implements Unbinder {
  public MatchFeedViewHolder target;

  public View playerImageView;

  public MatchFeedViewHolder_ViewBinding(final MatchFeedViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTextPlayerName = Utils.castView(Utils.findRequiredView(source, R.id.tvPlayerName, "field 'mTextPlayerName'"), R.id.tvPlayerName, "field 'mTextPlayerName'", TextView.class);
    target.mTextAction = Utils.castView(Utils.findRequiredView(source, R.id.tvMatchAction, "field 'mTextAction'"), R.id.tvMatchAction, "field 'mTextAction'", TextView.class);
    target.mImageScheme = Utils.castView(Utils.findRequiredView(source, R.id.ivScheme, "field 'mImageScheme'"), R.id.ivScheme, "field 'mImageScheme'", ImageView.class);
    // The same view becomes both the avatar field and the click source, which is why its
    // description names both.
    view = Utils.findRequiredView(source, R.id.civPlayerImage, "field 'mImagePlayerAvatar' and method 'onClickPlayerAvatar'");
    target.mImagePlayerAvatar = Utils.castView(view, R.id.civPlayerImage, "field 'mImagePlayerAvatar'", ImageView.class);
    playerImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlayerAvatar();
      }
    });
  }

  @Override
  public void unbind() {
    MatchFeedViewHolder target = this.target;
    // Setting target to null first makes any later unbind call fail fast instead of clearing the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextPlayerName = null;
    target.mTextAction = null;
    target.mImageScheme = null;
    target.mImagePlayerAvatar = null;

    playerImageView.setOnClickListener(null);
    playerImageView = null;
  }
}
