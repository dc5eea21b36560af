/*
 * Fills the four view fields of a FanActionViewHolder by id and clears them in unbind. Each lookup
 * throws if the id is absent from the item view or the view has another type. A layout missing any
 * of these ids therefore fails inside ButterKnife.bind in the holder's constructor, not later in
 * bind.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.all_actions.adapter.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanotec.R;

public class FanActionViewHolder_ViewBinding implements Unbinder {
  public FanActionViewHolder target;

  public FanActionViewHolder_ViewBinding(FanActionViewHolder target, View source) {
    this.target = target;

    target.mImageFanAvatar = Utils.castView(Utils.findRequiredView(source, R.id.image_fan_avatar, "field 'mImageFanAvatar'"), R.id.image_fan_avatar, "field 'mImageFanAvatar'", ImageView.class);
    target.mTextFanName = Utils.castView(Utils.findRequiredView(source, R.id.text_fan_name, "field 'mTextFanName'"), R.id.text_fan_name, "field 'mTextFanName'", TextView.class);
    target.mTextDescription = Utils.castView(Utils.findRequiredView(source, R.id.text_description, "field 'mTextDescription'"), R.id.text_description, "field 'mTextDescription'", TextView.class);
    target.mImagePlayerAvatar = Utils.castView(Utils.findRequiredView(source, R.id.image_player, "field 'mImagePlayerAvatar'"), R.id.image_player, "field 'mImagePlayerAvatar'", ImageView.class);
  }

  /**
   * A second call throws IllegalStateException, because the first call has already set target to
   * null.
   */
  @Override
  public void unbind() {
    FanActionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageFanAvatar = null;
    target.mTextFanName = null;
    target.mTextDescription = null;
    target.mImagePlayerAvatar = null;
  }
}
