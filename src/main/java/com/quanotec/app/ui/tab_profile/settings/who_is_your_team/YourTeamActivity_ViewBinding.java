/*
 * Binds YourTeamActivity's pager, tab layout, refresh layout and Continue text by id, and wires
 * two click handlers. Continue always asks the presenter to save the selected teams. The back text
 * repeats onBackPressed's choice between saving and closing. Both handlers use
 * DebouncingOnClickListener, so taps arriving right after one another count as one. The clicked
 * views are kept in fields so that unbind can remove their listeners.
 */
package com.quanotec.app.ui.tab_profile.settings.who_is_your_team;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quanotec.R;

public class YourTeamActivity_ViewBinding implements Unbinder {
    public YourTeamActivity target;

    public View continueView;
    public View backView;

    public YourTeamActivity_ViewBinding(YourTeamActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'"), R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mRefreshLayout'"), R.id.swipe_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        // The Continue view is looked up once and serves as both the bound field and the click
        // target; the description names both, so a missing id reports each.
        View viewClick = Utils.findRequiredView(source, R.id.text_continue, "field 'mTextButtonContinue' and method 'clickContinue'");
        target.mTextButtonContinue = Utils.castView(viewClick, R.id.text_continue, "field 'mTextButtonContinue'", TextView.class);
        continueView = viewClick;
        viewClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                YourTeamActivity activity = target;
                // fromEditScreen is read at click time, so it holds the value onCreate set from
                // the intent.
                activity.presenter.saveSelectedTeams(activity.fromEditScreen);
            }
        });

        // The back text has no field in the activity; only its listener is bound, and backView
        // keeps the reference for unbind.
        viewClick = Utils.findRequiredView(source, R.id.text_back, "method 'onBackClick'");
        backView = viewClick;
        viewClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                YourTeamActivity activity = target;
                boolean fromEditScreen = activity.fromEditScreen;
                // Same branch as YourTeamActivity.onBackPressed, so a change to one must be made
                // in both.
                if (fromEditScreen) {
                    activity.presenter.saveSelectedTeams(fromEditScreen);
                } else {
                    activity.finish();
                }
            }
        });
    }

    @Override
    public void unbind() {
        YourTeamActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTabLayout = null;
        target.mRefreshLayout = null;
        target.mTextButtonContinue = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // hold handlers that point back to target; a second unbind throws at the target check
        // above.
        continueView.setOnClickListener(null);
        continueView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
