/*
 * Binds the one-on-one fragment's list, refresh layout, create button and match-ended placeholder
 * from the inflated layout. It also installs the create-button click handler and removes it on
 * unbind. The handler reads the selection state from the match detail presenter held by the
 * fragment's tracker. Depending on that state it opens either the player picker or the opponent
 * picker for the current match.
 */
package com.quanotec.app.ui.tab_matches.match_detail.fan_zone.one_on_one;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.MatchDetailFragment;
import com.quanotec.app.ui.tab_matches.match_detail.challanges.pick_opponent.PickOpponentBottomSheet;
import com.quanotec.app.ui.tab_matches.match_detail.challanges.pick_player.PickPlayerBottomSheet;

import f.h.a.a.c.c.a.models.EventRecord;

public class OneOnOneFragment_ViewBinding implements Unbinder {
  public OneOnOneFragment target;

  /**
   * Kept separately so unbind can detach the click listener after the fragment's own field has
   * been cleared.
   */
  public View viewCreateChallenge;

  public OneOnOneFragment_ViewBinding(final OneOnOneFragment target, View source) {
    this.target = target;

    target.mRecyclerChallenges = Utils.castView(Utils.findRequiredView(source, R.id.recycler_challenges, "field 'mRecyclerChallenges'"), R.id.recycler_challenges, "field 'mRecyclerChallenges'", RecyclerView.class);
    target.mSwipeRefresh = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'"), R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.text_create_challenge, "field 'mBtnCreateChallenge' and method 'createChallengeClicked'");
    target.mBtnCreateChallenge = Utils.castView(view, R.id.text_create_challenge, "field 'mBtnCreateChallenge'", TextView.class);
    viewCreateChallenge = view;
    // The debouncing listener ignores further taps that arrive right after one has been handled,
    // so a quick double tap opens only one sheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Without a selected item the player is picked first, otherwise the opponent
        if (((MatchDetailFragment) target.tracker).presenter.selectedItem == null) {
          // The team names and event id come from the match info the fragment restored in
          // onCreate; it must be set before the button can be tapped.
          EventRecord eventRecord = target.presenter.matchInfo;
          PickPlayerBottomSheet bottomSheet = PickPlayerBottomSheet.newInstanceWithTeams(true,
                  eventRecord.eventId,
                  false,
                  eventRecord.homeTeamName,
                  eventRecord.awayTeamName);
          // Request code 1 lets the fragment tell a player-pick result apart from an opponent-pick
          // result, which uses 2.
          bottomSheet.setTargetFragment(target, 1);
          // The simple class name doubles as the fragment tag for the shown sheet.
          bottomSheet.show(target.getFragmentManager(), PickPlayerBottomSheet.class.getSimpleName());
        } else {
          EventRecord eventRecord = target.presenter.matchInfo;
          PickOpponentBottomSheet pickOpponentBottomSheet = PickOpponentBottomSheet.newInstance(eventRecord.eventId,
                  eventRecord.homeTeamName,
                  eventRecord.awayTeamName
          );
          // Request code 2 marks results coming from the opponent picker.
          pickOpponentBottomSheet.setTargetFragment(target, 2);
          pickOpponentBottomSheet.show(target.getFragmentManager(), PickOpponentBottomSheet.class.getSimpleName());
        }
      }
    });

    target.mTextMatchEndedPlaceholder = Utils.castView(Utils.findRequiredView(source, R.id.text_math_ended_placeholder, "field 'mTextMatchEndedPlaceholder'"), R.id.text_math_ended_placeholder, "field 'mTextMatchEndedPlaceholder'", TextView.class);
  }

  @Override
  public void unbind() {
  OneOnOneFragment target = this.target;
    // Unbinding twice throws, since the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerChallenges = null;
    target.mSwipeRefresh = null;
    target.mBtnCreateChallenge = null;
    target.mTextMatchEndedPlaceholder = null;

    // Removing the listener stops the button from holding the fragment through the anonymous
    // handler.
    viewCreateChallenge.setOnClickListener(null);
    viewCreateChallenge = null;
  }
}
