/*
 * Hosts the fan zone's tab pager for one match. It reads the match info into its DorroLinState
 * presenter, then builds three or four pages, one more when the parent MatchDetailFragment has a
 * favourite player set. Page positions live in fields that onViewCreated shifts by one when that
 * extra leading tab exists, and the child lookup methods build fragment tags from those same
 * fields. The tracker it receives is handed to each child BaseListFragment as it attaches, which
 * is how the leaderboard and its rows reach the parent match screen.
 */
package com.quanotec.app.ui.tab_matches.match_detail.fan_zone;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.MatchDetailFragment;
import com.quanotec.app.ui.tab_matches.match_detail.fan_zone.leaderboard.FansLeaderboardFragment;
import com.quanotec.app.ui.tab_matches.match_detail.fan_zone.one_on_one.OneOnOneFragment;
import com.quanotec.app.ui.tab_matches.match_detail.fan_zone.picked_players.YourPointsFragment;

import app.component.ComponentFactoryImpl;
import app.mvp.view.MvpView;
import app.ui.BaseListFragment;
import app.match.detail.MatchReportPresenter;
import app.ui.match_detail.fan_zone.pager.DorroLinPagerFactory;
import app.ui.match_detail.fan_zone.pager.DorroLinState;
import app.ui.match_detail.fan_zone.pager.DorroLinTabConfigurator;
import app.feed.view.PageFragmentAdapter;

import java.util.Objects;

public class FansFragment extends BaseListFragment<DorroLinState> implements MvpView<DorroLinState> {

    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;

    @BindView(R.id.view_pager)
    public ViewPager2 mViewPager;

    /**
     * Page positions for the three-tab layout, where -1 marks that there is no leading tab. With a
     * favourite player set, onViewCreated moves each position up by one, giving 0, 1, 2 and 3.
     */
    public int firstTabPosition = -1;
    public int oneOnOneTabPosition = 0;
    public int leaderboardTabPosition = 1;
    public int lastTabPosition = 2;


    @Override
    public void setupComponent() {
        Objects.requireNonNull((ComponentFactoryImpl) component);
        presenter = new DorroLinState();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fan_zone;
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("test_bundle", "FansFragment: onStart()");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("test_bundle", "FansFragment: onResume()");
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        // Children cast this tracker to MatchDetailFragment themselves, so each child
        // BaseListFragment gets the same one as this fragment. Other child types are left alone.
        if (childFragment instanceof BaseListFragment) {
            BaseListFragment fragment = (BaseListFragment) childFragment;
            fragment.tracker = this.tracker;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        Log.d("test_bundle", "FansFragment: onSaveInstanceState()");
        // Stores the match info under the key onCreate reads, so a recreated fragment restores it
        // from saved state instead of from the arguments.
        outState.putParcelable("match_info_model", presenter.matchInfo);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("test_bundle", "FansFragment: onCreate(). savedInstanceState == null ? "
                + (savedInstanceState == null));

        // On first creation the arguments must hold the match info, and a null arguments bundle
        // would throw here. The presenter must already exist, since the value goes straight into
        // it.
        Bundle bundle = savedInstanceState == null ? getArguments() : savedInstanceState;
        presenter.matchInfo = bundle.getParcelable("match_info_model");


    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("test_bundle", "FansFragment: onPause()");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("test_bundle", "FansFragment: onStop()");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("test_bundle", "FansFragment: onDestroyView()");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("test_bundle", "FansFragment: onDestroy()");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d("test_bundle", "FansFragment: onDetach()");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // attach this view unless the presenter already has one
        if (!presenter.isViewAttached()) {
            presenter.view = this;
        }

        Log.d("test_bundle", "FansFragment: onViewCreated(). savedInstanceState == null ? "
                + (savedInstanceState == null));

        // The tracker must be a MatchDetailFragment; any other type throws ClassCastException
        // here.
        MatchDetailFragment parentTracker = (MatchDetailFragment) tracker;
        boolean isFavouritePlayerSet = parentTracker.isFavouritePlayerSet();

        if(isFavouritePlayerSet) {
            firstTabPosition = 0;
            oneOnOneTabPosition = 1;
            leaderboardTabPosition = 2;
            lastTabPosition = 3;
        }

        // The page count matches the positions above: 4 pages (0 to 3) with a favourite player,
        // otherwise 3 pages (0 to 2).
        PageFragmentAdapter adapter = new PageFragmentAdapter(this, parentTracker.isFavouritePlayerSet() ? 4 : 3,
                new DorroLinPagerFactory(this));


        mViewPager.setAdapter(adapter);

        // A limit of the count minus one (2 or 3) keeps every page created from any current page.
        // This lets the tag lookups below find pages the user has not opened.
        mViewPager.setOffscreenPageLimit(adapter.itemCount - 1);

        // link Fragment to Tab
        new TabLayoutMediator(mTabLayout, mViewPager,
                new DorroLinTabConfigurator(this)).attach();


        // Reads the parent's last result to choose the starting page. With no result yet, the
        // pager is left where it is.
        MatchReportPresenter parentPresenter = (MatchReportPresenter) ((MatchDetailFragment) tracker).presenter;

        // this result type opens the leaderboard tab
        if (parentPresenter.lastResult != null
                && parentPresenter.lastResult.ordinal() == 10) {
            // Uses the already shifted position, so this is page 1 without a favourite player and
            // page 2 with one.
            mViewPager.setCurrentItem(leaderboardTabPosition);
        }

    }

    /**
     * Finds the leaderboard page by the tag "f" plus its position, for example "f1" in the
     * three-tab layout. The result is null until that page has been created.
     */
    public final FansLeaderboardFragment getLeaderboardFragment() {
        return (FansLeaderboardFragment) getChildFragmentManager().findFragmentByTag("f" + leaderboardTabPosition);
    }

    /**
     * Same lookup for the one-on-one page, which is "f0" or "f1" depending on the layout.
     */
    public final OneOnOneFragment getOneOnOneFragment() {
        return (OneOnOneFragment) getChildFragmentManager().findFragmentByTag("f" + oneOnOneTabPosition);
    }

    /**
     * Same lookup for the "your points" page, the last one; null before that page is created.
     */
    public final YourPointsFragment findPlayersFragment() {
        return (YourPointsFragment) getChildFragmentManager().findFragmentByTag("f" + lastTabPosition);
    }
}
