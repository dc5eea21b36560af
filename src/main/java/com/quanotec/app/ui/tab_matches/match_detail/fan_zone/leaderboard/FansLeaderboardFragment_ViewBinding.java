/*
 * Binds FansLeaderboardFragment's list, prize panel and prize texts. A tap on the prize panel
 * opens a PrizeBottomSheetFragment in the fragment's child fragment manager. unbind clears the
 * fields and removes the click listener, and it can run only once.
 */
package com.quanotec.app.ui.tab_matches.match_detail.fan_zone.leaderboard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.fan_zone.leaderboard.prize_bottom_sheet.PrizeBottomSheetFragment;

import app.ui.BaseBottomSheetFragment;
import app.ui.match_detail.fan_zone.your_points.YourPointsPresenter;

public class FansLeaderboardFragment_ViewBinding implements Unbinder {
  public FansLeaderboardFragment target;

  /**
   * Kept so unbind can detach the listener set on the prize panel.
   */
  public View prizeView;

  @UiThread
  public FansLeaderboardFragment_ViewBinding(final FansLeaderboardFragment target, View source) {
    this.target = target;

    target.mRecyclerFans = Utils.castView(Utils.findRequiredView(source, R.id.recycler_fans, "field 'mRecyclerFans'"), R.id.recycler_fans, "field 'mRecyclerFans'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.constraint_prize_root, "field 'mConstraintPrize' and method 'onPrizeClicked'");
    target.mConstraintPrize = Utils.castView(view, R.id.constraint_prize_root, "field 'mConstraintPrize'", ConstraintLayout.class);
    prizeView = view;
    // Debouncing drops a click that comes right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // show the prize sheet unless it is already shown
        Fragment fragment = target;
        // A sheet is created on every tap but shown only when the check below passes.
        BaseBottomSheetFragment<YourPointsPresenter> prizeSheet = new PrizeBottomSheetFragment();
        FragmentManager fm = fragment.getChildFragmentManager();
        // The class's simple name is the tag for both show and lookup, so a second tap while the
        // sheet is open finds it and does not add another.
        if (fm.findFragmentByTag(PrizeBottomSheetFragment.class.getSimpleName()) == null) {
          prizeSheet.show(fm, PrizeBottomSheetFragment.class.getSimpleName());
        }
      }
    });
    target.mTextPrizeTitle = Utils.castView(Utils.findRequiredView(source, R.id.text_prize_title, "field 'mTextPrizeTitle'"), R.id.text_prize_title, "field 'mTextPrizeTitle'", TextView.class);
    target.mTextPrizeDescription = Utils.castView(Utils.findRequiredView(source, R.id.text_prize_description, "field 'mTextPrizeDescription'"), R.id.text_prize_description, "field 'mTextPrizeDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansLeaderboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerFans = null;
    target.mConstraintPrize = null;
    target.mTextPrizeTitle = null;
    target.mTextPrizeDescription = null;

    // Removing the listener drops the anonymous class that holds the fragment.
    prizeView.setOnClickListener(null);
    prizeView = null;
  }
}
