/*
 * Hosts the match report as tabbed pages in a ViewPager2, with a ReportPagerAdapter acting as
 * presenter over the MatchActionApi. The match info travels through arguments or saved state,
 * child list fragments inherit this fragment's tracker, and onViewCreated wires pager, tabs and
 * page listener before picking the opening page from the last notification type held by the match
 * detail presenter. isCurrentTabAtTop answers per page index, reading child fragments by tag or
 * asking the MatchDetailFragment tracker.
 */
package com.quanotec.app.ui.tab_matches.match_detail.match_report;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.MatchDetailFragment;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.compare_players.BrivaTorFragment;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.lineups_and_substitutes.LineupsFragment;

import f.h.a.a.c.c.a.models.EventRecord;
import app.network.api.MatchActionApi;
import app.model.enums.NotificationType;
import app.component.ComponentFactoryImpl;
import app.mvp.view.MvpView;
import app.ui.BaseListFragment;
import app.matchreport.tabs.ReportPagerAdapter;
import app.match.detail.MatchReportPresenter;
import app.matchreport.tabs.ReportPageChangeListener;
import app.matchreport.tabs.ReportPageFactory;
import app.matchreport.tabs.ReportTabConfigurator;
import app.feed.view.PageFragmentAdapter;

import java.util.Objects;

public class MatchReportFragment extends BaseListFragment<ReportPagerAdapter>
{
    @BindView(R.id.view_pager)
    public ViewPager2 mViewPager;

    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;

    @Override
    public void setupComponent() {
        MatchActionApi matchRepository = ((ComponentFactoryImpl) component).component.getCredentialsRepo();
        Objects.requireNonNull(matchRepository, "Cannot return null from a non-@Nullable component method");

        // Built here so onCreate can write matchInfo into it; the component getter is null-checked
        // first.
        presenter = new ReportPagerAdapter(matchRepository);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no saved state the match info comes from the arguments. A missing key leaves matchInfo null.
        if (savedInstanceState == null) savedInstanceState = getArguments();

        // The stored Parcelable must be an EventRecord, or this cast throws ClassCastException.
        presenter.matchInfo = (EventRecord) savedInstanceState.getParcelable("match_info_model");
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // Written under the key that onCreate reads back.
        outState.putParcelable("match_info_model", presenter.matchInfo);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_match_report;
    }

    @Override
    public void onAttachFragment(Fragment fragment)
    {
        // Each child list fragment gets this fragment's tracker, so pages reach the same host that
        // this fragment casts to MatchDetailFragment.
        if (fragment instanceof BaseListFragment<?>)
            ((BaseListFragment<?>) fragment).tracker = tracker;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        if (!presenter.isViewAttached())
            presenter.view = this;

        PageFragmentAdapter pageAdapter = new PageFragmentAdapter(this, 4,
                new ReportPageFactory(this));

        mViewPager.setAdapter(pageAdapter);
        // One less than the adapter's page count keeps every page besides the current one alive;
        // ViewPager2 rejects a limit of 0, so a single-page adapter would throw here.
        mViewPager.setOffscreenPageLimit(pageAdapter.getItemCount() - 1);

        // Links the tabs to the pager.
        new TabLayoutMediator(mTabLayout, mViewPager, new ReportTabConfigurator(this)).attach();
        mViewPager.registerOnPageChangeCallback(new ReportPageChangeListener(this));

        // The tracker must be a MatchDetailFragment whose presenter is a MatchReportPresenter, or
        // the casts below throw.
        MatchDetailFragment matchDetailFragment = (MatchDetailFragment) tracker;

        // Opening page depends on the last notification type held by the match detail presenter.
        NotificationType state =
                ((MatchReportPresenter) matchDetailFragment.presenter).lastResult;
        if (state != null)
        {
            // Routing depends on the enum's declaration order, so reordering NotificationType
            // changes which page opens; ordinals not listed keep the pager's default page.
            switch (state.ordinal())
            {
                // These ordinals open page 2 only when a favourite player is set; otherwise the
                // default page stays.
                case 0:
                case 1:
                case 9:
                case 14:
                case 15:
                case 16:
                case 17:
                    if (matchDetailFragment.isFavouritePlayerSet())
                        mViewPager.setCurrentItem(2);
                    break;

                case 7:
                case 8:
                case 18:
                case 19:
                    mViewPager.setCurrentItem(1);
                    break;

                case 13:
                    mViewPager.setCurrentItem(- 1);
                    break;
            }
        }
    }

    /**
     * Looks up the compare players page by its tag in the child fragment manager.
     */
    public final BrivaTorFragment findBrivaTorFragment()
    {
        // Looked up in the child fragment manager. Returns null when no fragment holds the
        // tag, and a fragment of another type there throws ClassCastException.
        FragmentManager fragmentManager = getChildFragmentManager();
        return (BrivaTorFragment) fragmentManager.findFragmentByTag("f0");
    }

    /**
     * Tells whether the page currently shown is scrolled to its top.
     */
    public boolean isCurrentTabAtTop()
    {
        // mViewPager is null before binding and after unbind clears it, so the answer is false
        // then.
        if (mViewPager == null) return false;

        // Page 0 counts as at top only when its fragment exists, is resumed and its players list
        // is empty; an absent fragment gives false.
        if (mViewPager.getCurrentItem() == 0)
        {
            if (findBrivaTorFragment() == null)
                return false;
            else
            {
                BrivaTorFragment fragment = findBrivaTorFragment();
                return fragment.isResumed()
                        && fragment.playersAdapter.getItemCount() == 0;
            }
        }
        else if (mViewPager.getCurrentItem() == 1)
        {
            // Page 1 counts as at top when its lineups fragment exists and has no starting
            // lineups.
            LineupsFragment lineupsFragment = (LineupsFragment) getChildFragmentManager().findFragmentByTag("f1");
            if (lineupsFragment == null)
                return false;
            else
                return !lineupsFragment.presenter.hasStartingLineups();
        }

        else if (mViewPager.getCurrentItem() == 2)
            return ((MatchDetailFragment) tracker).shouldShowPlaceholder();

        else if (mViewPager.getCurrentItem() == 3)
            return ((MatchDetailFragment) tracker).shouldShowPlaceholder();

        // Reached for any page index outside 0 to 3.
        return false;
    }
}
