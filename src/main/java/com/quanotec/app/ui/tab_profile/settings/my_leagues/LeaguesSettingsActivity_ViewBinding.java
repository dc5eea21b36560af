/*
 * Binds the activity's list field and makes the back view call onBackPressed, with debouncing.
 * unbind clears the field and the listener, and it may run only once.
 */
package com.quanotec.app.ui.tab_profile.settings.my_leagues;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanotec.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LeaguesSettingsActivity_ViewBinding implements Unbinder {
  public LeaguesSettingsActivity target;

  public View backView;

  public LeaguesSettingsActivity_ViewBinding(final LeaguesSettingsActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerLeagues = Utils.castView(Utils.findRequiredView(source, R.id.recycler_leagues, "field 'mRecyclerLeagues'"),
        R.id.recycler_leagues, "field 'mRecyclerLeagues'", RecyclerView.class);
    // findRequiredView throws if the layout lacks this view; the string is only the error
    // description, and the click handler calls onBackPressed.
    view = Utils.findRequiredView(source, R.id.text_back, "method 'onArrowClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    LeaguesSettingsActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerLeagues = null;

    // Removing the listener drops the closure's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
