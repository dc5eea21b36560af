/*
 * Finds AuthActivity's views inside a root view and releases them again. The constructor looks up
 * the required views by id and assigns the toolbar to the target activity. unbind may run only
 * once; it drops the target reference and clears the toolbar field.
 */
package com.quanotec.app.ui.authorization;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.quanotec.R;

import butterknife.internal.Utils;

public class AuthActivity_ViewBinding implements Unbinder {
  public AuthActivity target;

  public AuthActivity_ViewBinding(AuthActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the container is missing, so the layout is checked for it even
    // though the result stays in a local variable.
    FrameLayout fragmentContainer = Utils.castView(Utils.findRequiredView(source, R.id.flFragmentContainer, "field 'flFragmentContainer'"), R.id.flFragmentContainer, "field 'flFragmentContainer'", FrameLayout.class);
    target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AuthActivity target = this.target;
    // A second unbind throws instead of running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
