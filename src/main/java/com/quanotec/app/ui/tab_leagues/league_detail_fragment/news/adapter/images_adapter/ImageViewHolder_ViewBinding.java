/*
 * Binds ImageViewHolder's image field to the view with id image, which must exist and be an
 * ImageView.
 */
package com.quanotec.app.ui.tab_leagues.league_detail_fragment.news.adapter.images_adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.quanotec.R;

import butterknife.internal.Utils;

public class ImageViewHolder_ViewBinding implements Unbinder {
  public ImageViewHolder target;

  public ImageViewHolder_ViewBinding(ImageViewHolder target, View source) {
    this.target = target;

    target.mImage = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'mImage'"), R.id.image, "field 'mImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
  }
}
