/*
 * Binds and releases the report fragment's tab strip and pager. The constructor looks each view up
 * by id and casts it, throwing IllegalStateException when one is missing or of another class;
 * unbind nulls both fields, which makes isCurrentTabAtTop return false afterwards, and a second
 * unbind throws.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quanotec.R;

public class MatchReportFragment_ViewBinding implements Unbinder {

    public MatchReportFragment target;

    public MatchReportFragment_ViewBinding(final MatchReportFragment target, View source) {
        this.target = target;

        target.mTabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tab_layout,
                "field 'mTabLayout'"), R.id.tab_layout,
                "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager,
                "field 'mViewPager'"), R.id.view_pager,
                "field 'mViewPager'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        MatchReportFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }

}
