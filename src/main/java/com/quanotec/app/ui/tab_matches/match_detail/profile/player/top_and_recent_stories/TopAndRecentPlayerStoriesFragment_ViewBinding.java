/*
 * Connects the fragment's recycler field to its view in the inflated layout and clears that field
 * again in unbind; a second unbind on the same binding throws.
 */
package com.quanotec.app.ui.tab_matches.match_detail.profile.player.top_and_recent_stories;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanotec.R;

import butterknife.internal.Utils;

public class TopAndRecentPlayerStoriesFragment_ViewBinding implements Unbinder {
  public TopAndRecentPlayerStoriesFragment target;

  public TopAndRecentPlayerStoriesFragment_ViewBinding(TopAndRecentPlayerStoriesFragment target,
      View source) {
    this.target = target;

    // findRequiredView throws when the layout lacks rv_players_stories, and castView throws when
    // that view is not a RecyclerView.
    target.mRecycler = Utils.castView(Utils.findRequiredView(source, R.id.rv_players_stories, "field 'mRecycler'"), R.id.rv_players_stories, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TopAndRecentPlayerStoriesFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecycler = null;
  }
}
