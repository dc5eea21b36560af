/*
 * Binds NewsFragment's list field to the view with id recycler, which must exist and be a
 * RecyclerView. unbind clears that field and may run only once.
 */
package com.quanotec.app.ui.tab_leagues.league_detail_fragment.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanotec.R;

import butterknife.internal.Utils;

public class NewsFragment_ViewBinding implements Unbinder {
  public NewsFragment target;

  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler, "field 'mRecyclerView'"), R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
