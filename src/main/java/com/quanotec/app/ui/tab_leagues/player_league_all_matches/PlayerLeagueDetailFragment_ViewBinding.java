/*
 * Fills the fragment's toolbar, list and player-name fields from the inflated view by id, and
 * unbind sets them back to null.
 */
package com.quanotec.app.ui.tab_leagues.player_league_all_matches;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanotec.R;

import butterknife.internal.Utils;

public class PlayerLeagueDetailFragment_ViewBinding implements Unbinder {
  public PlayerLeagueDetailFragment target;

  public PlayerLeagueDetailFragment_ViewBinding(PlayerLeagueDetailFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the layout lacks the id, and castView throws if the view found is
    // not of the expected class.
    target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTextPlayerName = Utils.castView(Utils.findRequiredView(source, R.id.text_player_name, "field 'mTextPlayerName'"), R.id.text_player_name, "field 'mTextPlayerName'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayerLeagueDetailFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mTextPlayerName = null;
  }
}
