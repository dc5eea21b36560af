/*
 * Looks up the match list fragment's two recycler views, refresh layout and month title in the
 * inflated layout and stores them on the fragment. unbind nulls them again and can run only once
 * per binding.
 */
package com.quanotec.app.ui.tab_matches.match_list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quanotec.R;

import butterknife.internal.Utils;

public final class MatchListFragment_ViewBinding implements Unbinder {
  public MatchListFragment target;

  public MatchListFragment_ViewBinding(MatchListFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or holds a view of another type, so
    // a layout without one of these views fails when the binding is built, not later.
    target.mRecyclerMatches = Utils.castView(Utils.findRequiredView(source, R.id.rvMatches, "field 'mRecyclerMatches'"), R.id.rvMatches, "field 'mRecyclerMatches'", RecyclerView.class);
    target.srlMatches = Utils.castView(Utils.findRequiredView(source, R.id.srlMatches, "field 'srlMatches'"), R.id.srlMatches, "field 'srlMatches'", SwipeRefreshLayout.class);
    target.mRecyclerDays = Utils.castView(Utils.findRequiredView(source, R.id.recycler_days, "field 'mRecyclerDays'"), R.id.recycler_days, "field 'mRecyclerDays'", RecyclerView.class);
    // looked up only so that a missing view fails the binding
    CollapsingToolbarLayout layout = Utils.castView(Utils.findRequiredView(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'"), R.id.collapsing_toolbar, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mTextMonth = Utils.castView(Utils.findRequiredView(source, R.id.text_month, "field 'mTextMonth'"), R.id.text_month, "field 'mTextMonth'", TextView.class);
  }

  @Override
  public void unbind() {
    MatchListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind call throw instead of nulling the fields twice.
    this.target = null;

    target.mRecyclerMatches = null;
    target.srlMatches = null;
    target.mRecyclerDays = null;
    // The collapsing toolbar was never stored, so only these four fields need clearing.
    target.mTextMonth = null;
  }
}
