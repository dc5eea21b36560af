/*
 * Binds a match row's views and makes its root layout clickable. A click finds the row's match in
 * the detail fragment's presenter and opens that match's profile screen on the main activity.
 * unbind clears the fields and removes the click listener.
 */
package com.quanotec.app.ui.tab_leagues.player_league_all_matches.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanotec.R;
import com.quanotec.app.ui.main.MainActivity;
import com.quanotec.app.ui.tab_leagues.player_league_all_matches.PlayerLeagueDetailFragment;
import com.quanotec.app.ui.tab_matches.match_detail.profile.ProfileParentFragment;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.platform.client.common.listener.LeagueMatchClickListener;
import app.data.model.ScheduledMatch;
import app.ui.BaseFragment;
import app.match.stats.MatchStatsPresenter;

public class LeagueMatchViewHolder_ViewBinding implements Unbinder {
  public LeagueMatchViewHolder target;

  public View mLinearRootView;

  public LeagueMatchViewHolder_ViewBinding(LeagueMatchViewHolder target, View source) {
    this.target = target;

    View view;

    view = Utils.findRequiredView(source, R.id.linear_root, "field 'mLinearRoot' and method 'onPlayerClicked'");
    LinearLayout linearRoot = Utils.castView(view, R.id.linear_root, "field 'mLinearRoot'", LinearLayout.class);
    // Kept so that unbind can remove the click listener from the root view.
    mLinearRootView = view;
    // The debouncing listener drops repeated clicks that come in quick succession, so one tap
    // opens one profile.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Open the profile of the clicked match
        LeagueMatchViewHolder holder = target;
        LeagueMatchClickListener listener = holder.mListener;
        int position = holder.getAdapterPosition();
        // getAdapterPosition returns NO_POSITION (-1) when the holder has no current position,
        // such as while it is being removed. Returning here avoids indexing events with -1.
        if (position < 0) return;
        // The listener must be a PlayerLeagueDetailFragment, or this cast throws
        // ClassCastException.
        BaseFragment fragment = (PlayerLeagueDetailFragment) listener;
        // The row position is used directly as the index into the presenter's events, the list the
        // fragment gives the adapter. The profile opens with the match id, the match's player id
        // and 0.
        ScheduledMatch match = ((MatchStatsPresenter) fragment.presenter).events.get(position);
        ((MainActivity) fragment.getBaseActivity()).showFragment(ProfileParentFragment.newInstance(match.getMatchId(), match.getPlayerId(), 0));
      }
    });
    target.mTextTeams = Utils.castView(Utils.findRequiredView(source, R.id.text_teams, "field 'mTextTeams'"), R.id.text_teams, "field 'mTextTeams'", TextView.class);
    target.mTextPlayerScores = Utils.castView(Utils.findRequiredView(source, R.id.text_player_scores, "field 'mTextPlayerScores'"), R.id.text_player_scores, "field 'mTextPlayerScores'", TextView.class);
    target.vPoint1 = Utils.findRequiredView(source, R.id.vPoint1, "field 'vPoint1'");
    target.vPoint2 = Utils.findRequiredView(source, R.id.vPoint2, "field 'vPoint2'");
    target.vPoint3 = Utils.findRequiredView(source, R.id.vPoint3, "field 'vPoint3'");
    target.vPoint4 = Utils.findRequiredView(source, R.id.vPoint4, "field 'vPoint4'");
    target.vPoint5 = Utils.findRequiredView(source, R.id.vPoint5, "field 'vPoint5'");
    target.vPoint6 = Utils.findRequiredView(source, R.id.vPoint6, "field 'vPoint6'");
  }

  @Override
  public void unbind() {
    LeagueMatchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTeams = null;
    target.mTextPlayerScores = null;
    target.vPoint1 = null;
    target.vPoint2 = null;
    target.vPoint3 = null;
    target.vPoint4 = null;
    target.vPoint5 = null;
    target.vPoint6 = null;

    // Removes the click listener so the root view no longer refers to the cleared holder.
    mLinearRootView.setOnClickListener(null);
    mLinearRootView = null;

  }
}
