/*
 * Butter Knife view binding for LineupsParentFragment. The constructor finds the required
 * image_filter view in the given root and stores it in mImageFilter, and unbind sets that field
 * back to null.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report.lineups_parent;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.quanotec.R;

import butterknife.internal.Utils;

public class LineupsParentFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until the first unbind. A null value marks the bindings as cleared.
   */
  public LineupsParentFragment target;

  /**
   * Binds the required image_filter view to the fragment's mImageFilter.
   */
  public LineupsParentFragment_ViewBinding(LineupsParentFragment lineupsParentFragment, View view) {
    this.target = lineupsParentFragment;
    // findRequiredView throws IllegalStateException naming mImageFilter if image_filter is not in
    // the view tree, and castView throws if that view is not an ImageView.
    ImageView imageFilter = Utils.castView(Utils.findRequiredView(view, R.id.image_filter, "field 'mImageFilter'"), R.id.image_filter,
        "field 'mImageFilter'", ImageView.class);
    lineupsParentFragment.mImageFilter = imageFilter;
  }

  /**
   * Clears the bound view; a second call throws.
   */
  @Override
  public void unbind() {
    LineupsParentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mImageFilter = null;
  }
}
