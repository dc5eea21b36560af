package com.quanotec.app.ui.tab_profile.settings.who_is_your_team;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.quanotec.R;
import com.quanotec.app.ui.tab_profile.settings.who_is_your_team.fragment.YourTeamListFragment;

import app.network.api.GameApi;
import app.network.api.ProfileApi;
import app.network.api.SessionStore;
import app.data.model.CompetitionInfo;
import app.component.TokenComponent;
import app.ui.BaseActivity;
import app.client.core.ui.profile.settings.teams.AllTeamsConsumer;
import app.client.core.ui.profile.settings.teams.AllTeamsErrorConsumer;
import app.client.core.ui.profile.settings.teams.SelectedTeamsConsumer;
import app.client.core.ui.profile.settings.teams.SelectedTeamsErrorConsumer;
import app.ui.settings.teams.presenter.TeamsPresenter;
import app.ui.settings.teams.presenter.TeamsView;
import app.feed.view.TabPagerAdapter;

import app.util.ViewUtils;

import java.util.List;
import java.util.Objects;

public class YourTeamActivity extends BaseActivity<TeamsPresenter> implements TeamsView {
    public static final int DEFAULT_CODE = 0;

    @BindView
    public TabLayout mTabLayout;

    @BindView
    public ViewPager mViewPager;

    @BindView
    public SwipeRefreshLayout mRefreshLayout;

    @BindView
    public TextView mTextButtonContinue;

    public boolean fromEditScreen;
    public boolean fromLoginScreen;

    @Override
    public int getLayoutId() {
        return R.layout.activity_who_is_your_team;
    }

    /**
     * Builds one tab per competition, titled with its name. Each page is a YourTeamListFragment
     * holding that competition under "competition_name". An empty list leaves the pager with no
     * tabs.
     */
    @Override
    public void showTeams(List<CompetitionInfo> competitions) {
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(R0());
        for (CompetitionInfo competitionInfo : competitions) {
            Fragment fragment = new YourTeamListFragment();
            Bundle argument = new Bundle();
            argument.putParcelable("competition_name", competitionInfo);
            fragment.O1(argument);
            String competitionName = competitionInfo.getCompetitionName();
            tabPagerAdapter.fragments.add(fragment);
            tabPagerAdapter.titles.add(competitionName);
        }

        mViewPager.setAdapter(tabPagerAdapter);
        mViewPager.setOffscreenPageLimit(tabPagerAdapter.c() - 1);
        mTabLayout.setupWithViewPager(mViewPager);

        // Style every tab and add a start margin to the first and an end margin to the last
        ViewGroup tabStrip = (ViewGroup) mTabLayout.getChildAt(0);
        // Tab views are taken from the TabLayout's first child, and each one is cast to ViewGroup.
        for (int i = 0, n = tabStrip.getChildCount(); i < n; i++) {
            final ViewGroup tab = (ViewGroup) tabStrip.getChildAt(i);
            tab.setBackground(getDrawable(R.drawable.selector_tab));
            // Tabs are fixed at 40 dp, converted to pixels because LayoutParams take pixels.
            tab.getLayoutParams().height = (int) ViewUtils.dpToPx(40f);

            // With a single tab, both the start margin and the end margin go on that same tab.
            if (i == 0) {
                ((LinearLayout.LayoutParams) tab.getLayoutParams()).setMarginStart((int) ViewUtils.dpToPx(12.f));
            }

            if (i == n - 1) {
                ((LinearLayout.LayoutParams) tab.getLayoutParams()).setMarginEnd((int) ViewUtils.dpToPx(12f));
            }
        }
    }

    @Override
    public void setupComponent() {
        // The cast fails unless the component is a TokenComponent. Each dependency is
        // null-checked, so setup stops at the first one missing.
        TokenComponent tokenComponent = (TokenComponent) component;
        ProfileApi profileApi = tokenComponent.component.getProfileRepo();
        Objects.requireNonNull(profileApi, "Cannot return null from a non-@Nullable component method");
        GameApi gameApi = tokenComponent.component.getUserRepo();
        Objects.requireNonNull(gameApi, "Cannot return null from a non-@Nullable component method");
        TeamsPresenter teamsPresenter = new TeamsPresenter(profileApi, gameApi);
        SessionStore sessionStore = tokenComponent.component.getTokenStore();
        Objects.requireNonNull(sessionStore, "Cannot return null from a non-@Nullable component method");
        teamsPresenter.sessionStore = sessionStore;
        presenter = teamsPresenter;
    }

    @Override
    public void showSaveError() {
        // A failed save closes this activity and the activities below it in the same task.
        finishAffinity();
    }

    /**
     * When editing, back saves the selection and leaves closing to the save result. Otherwise it
     * closes straight away.
     */
    @Override
    public void onBackPressed() {
        f_4.a();
        if (fromEditScreen) {
            presenter.saveSelectedTeams(fromEditScreen);
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both flags default to false, and that case loads the full team list below.
        fromEditScreen = getIntent().getBooleanExtra("from_edit_screen", false);
        fromLoginScreen = getIntent().getBooleanExtra("from_login_screen", false);
        // Continue is hidden when editing, because back already saves there.
        mTextButtonContinue.setVisibility(fromEditScreen ? View.GONE : View.VISIBLE);
        mRefreshLayout.setRefreshing(false);
        // Pull-to-refresh is stopped and disabled for this screen.
        mRefreshLayout.setEnabled(false);
        // From the edit or login screen the user's current selection is fetched. Otherwise every
        // team is fetched.
        if (fromEditScreen || fromLoginScreen) {
            TeamsPresenter presenter = this.presenter;
            ((TeamsView) presenter.view).showProgress();
            i.a.o.b disposable = presenter.teamsApi.getSelectedTeams(presenter.sessionStore.getUserId())
                    .j(i.a.n.a.a.a()).m(i.a.s.a.b)
                    .k(new SelectedTeamsConsumer(presenter), new SelectedTeamsErrorConsumer(presenter));
            presenter.disposables.c(disposable);
        } else {
            TeamsPresenter presenter = this.presenter;
            ((TeamsView) presenter.view).showProgress();
            i.a.o.b disposable = presenter.teamsApi.getAllTeams().j(i.a.n.a.a.a()).m(i.a.s.a.b)
                    .k(new AllTeamsConsumer(presenter), new AllTeamsErrorConsumer(presenter));
            presenter.disposables.c(disposable);
        }
    }

    /**
     * A successful save just closes this screen.
     */
    @Override
    public void showSaveSuccess() {
        finish();
    }
}
