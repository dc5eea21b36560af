/*
 * Binds the three views of a LoveFeedViewHolder and routes taps on the player photo to
 * onClickPlayerAvatar through a debouncing listener. The photo view is kept in a field, so unbind
 * can detach that listener after the holder's fields are set to null. unbind then refuses a second
 * call.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.all_actions.adapter.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanotec.R;

public class LoveFeedViewHolder_ViewBinding implements Unbinder {
  public LoveFeedViewHolder target;

  public View playerImageView;

  public LoveFeedViewHolder_ViewBinding(final LoveFeedViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTextPlayerName = Utils.castView(Utils.findRequiredView(source, R.id.tvPlayerName, "field 'mTextPlayerName'"), R.id.tvPlayerName, "field 'mTextPlayerName'", TextView.class);
    target.mTextAction = Utils.castView(Utils.findRequiredView(source, R.id.tvMatchAction, "field 'mTextAction'"), R.id.tvMatchAction, "field 'mTextAction'", TextView.class);
    // One lookup supplies both the avatar field and the view that gets the click listener.
    view = Utils.findRequiredView(source, R.id.civPlayerImage, "field 'mImagePlayerAvatar' and method 'onClickPlayerAvatar'");
    target.mImagePlayerAvatar = Utils.castView(view, R.id.civPlayerImage, "field 'mImagePlayerAvatar'", ImageView.class);
    playerImageView = view;
    // Only the first of several taps in quick succession reaches onClickPlayerAvatar.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlayerAvatar();
      }
    });
  }

  @Override
  public void unbind() {
    LoveFeedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextPlayerName = null;
    target.mTextAction = null;
    target.mImagePlayerAvatar = null;

    playerImageView.setOnClickListener(null);
    playerImageView = null;
  }
}
