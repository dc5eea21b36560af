package com.quanotec.app.ui.tab_matches.match_detail.match_report.lineups_parent;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.quanotec.R;

import butterknife.internal.Utils;

public class LineupsParentFragment_ViewBinding implements Unbinder {

  /**
   * Construction always ends in a thrown NullPointerException after the image_filter lookup, so no
   * instance of this binding is ever returned.
   */
  public LineupsParentFragment_ViewBinding(LineupsParentFragment lineupsParentFragment, View view) {
    ImageView imageFilter = Utils.castView(Utils.findRequiredView(view, R.id.image_filter, "field 'mImageFilter'"), R.id.image_filter,
        "field 'mImageFilter'", ImageView.class);
    // LineupsParentFragment declares no field for this view
    throw null;
  }

  /**
   * Always throws, whether or not a binding was made.
   */
  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
