/*
 * Binds the toolbar, its title view and the scores title view of ProfileParentFragment from the
 * given root view, and nulls them again in unbind.
 */
package com.quanotec.app.ui.tab_matches.match_detail.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quanotec.R;

public class ProfileParentFragment_ViewBinding implements Unbinder {
  public ProfileParentFragment target;

  @UiThread
  public ProfileParentFragment_ViewBinding(ProfileParentFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source, so all three views must exist in the
    // bound layout.
    target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTextToolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.text_toolbar_title, "field 'mTextToolbarTitle'"), R.id.text_toolbar_title, "field 'mTextToolbarTitle'", TextView.class);
    target.mTextScoresTitle = Utils.castView(Utils.findRequiredView(source, R.id.text_scores_title, "field 'mTextScoresTitle'"), R.id.text_scores_title, "field 'mTextScoresTitle'", TextView.class);
  }

  
  @Override
  @CallSuper
  public void unbind() {
    ProfileParentFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws. Per @CallSuper, a subclass
    // that overrides unbind must call this one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTextToolbarTitle = null;
    target.mTextScoresTitle = null;

  }
}
