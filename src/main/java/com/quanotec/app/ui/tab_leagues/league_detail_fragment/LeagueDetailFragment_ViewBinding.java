/*
 * Binds the tab strip and pager of LeagueDetailFragment from its layout, failing if either id is
 * missing or has the wrong type; unbind nulls both fields again, and a second unbind throws
 * because target is cleared on the first.
 */
package com.quanotec.app.ui.tab_leagues.league_detail_fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quanotec.R;

public class LeagueDetailFragment_ViewBinding implements Unbinder {
  public LeagueDetailFragment target;

  @UiThread
  public LeagueDetailFragment_ViewBinding(LeagueDetailFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'"), R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeagueDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
