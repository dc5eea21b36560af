/*
 * Lets the user pick favourite teams, with one tab per competition. setupComponent builds a
 * TeamsPresenter from the profile and game APIs plus the session store. onCreate reads two intent
 * flags, then asks the presenter's repository for either the user's saved favourites or the
 * general favourite-team list, each request with its own pair of consumers. showTeams turns the
 * competition list into ViewPager pages and styles the tabs. Saving goes through
 * presenter.saveSelectedTeams: showSaveSuccess closes only this screen, while showSaveError opens
 * MainActivity and closes the screens beneath.
 */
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
import app.ui.settings.teams.presenter.TeamListLoadConsumer;
import app.ui.settings.teams.presenter.TeamFallbackErrorConsumer;
import app.ui.settings.teams.presenter.TeamListConsumer;
import app.ui.settings.teams.presenter.TeamErrorConsumer;
import app.ui.settings.teams.presenter.TeamsPresenter;
import app.ui.settings.teams.presenter.TeamsView;
import app.feed.view.TabPagerAdapter;

import app.util.ViewUtils;

import com.quanotec.app.ui.main.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

public class YourTeamActivity extends BaseActivity<TeamsPresenter> implements TeamsView {
    public static final int DEFAULT_CODE = 0;

    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;

    @BindView(R.id.view_pager)
    public ViewPager mViewPager;

    @BindView(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.text_continue)
    public TextView mTextButtonContinue;

    /**
     * Both flags are read once in onCreate from intent extras. fromEditScreen hides Continue and
     * makes back save instead of close; fromLoginScreen only chooses which request onCreate makes.
     */
    public boolean fromEditScreen;
    public boolean fromLoginScreen;

    @Override
    public int getLayoutId() {
        return R.layout.activity_who_is_your_team;
    }

    @Override
    public void showTeams(List<CompetitionInfo> competitions) {
        // Each competition becomes one page and one title appended at the same index, so fragments
        // and titles stay paired. The whole CompetitionInfo is passed under the "competition_name"
        // key, not just its name. An empty list gives an adapter with no pages.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        for (CompetitionInfo competitionInfo : competitions) {
            Fragment fragment = new YourTeamListFragment();
            Bundle argument = new Bundle();
            argument.putParcelable("competition_name", competitionInfo);
            fragment.setArguments(argument);
            String competitionName = competitionInfo.getCompetitionName();
            tabPagerAdapter.fragments.add(fragment);
            tabPagerAdapter.titles.add(competitionName);
        }

        mViewPager.setAdapter(tabPagerAdapter);
        // Keeps every other page alive: 4 competitions give a limit of 3. With one competition or
        // none the value is 0 or -1, which ViewPager raises to its default of 1.
        mViewPager.setOffscreenPageLimit(tabPagerAdapter.getCount() - 1);
        // Must follow setAdapter so the tabs are built from the adapter's titles.
        mTabLayout.setupWithViewPager(mViewPager);

        // Style every tab and add a start margin to the first and an end margin to the last
        ViewGroup tabStrip = (ViewGroup) mTabLayout.getChildAt(0);
        // TabLayout's first child is its tab strip, whose children are the tab views; the casts to
        // ViewGroup and LinearLayout.LayoutParams depend on that layout. With a single tab, i is
        // both 0 and n - 1, so that tab gets both margins.
        for (int i = 0, n = tabStrip.getChildCount(); i < n; i++) {
            final ViewGroup tab = (ViewGroup) tabStrip.getChildAt(i);
            tab.setBackground(getDrawable(R.drawable.selector_tab));
            // Changes the height on the existing layout params object in place; the pixel value is
            // truncated to an int.
            tab.getLayoutParams().height = (int) ViewUtils.dpToPx(40f);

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
        // A component that is not a TokenComponent fails here with ClassCastException.
        TokenComponent tokenComponent = (TokenComponent) component;
        ProfileApi profileApi = tokenComponent.component.getProfileRepo();
        Objects.requireNonNull(profileApi, "Cannot return null from a non-@Nullable component method");
        GameApi gameApi = tokenComponent.component.getUserRepo();
        Objects.requireNonNull(gameApi, "Cannot return null from a non-@Nullable component method");
        TeamsPresenter teamsPresenter = new TeamsPresenter(profileApi, gameApi);
        SessionStore sessionStore = tokenComponent.component.getTokenStore();
        Objects.requireNonNull(sessionStore, "Cannot return null from a non-@Nullable component method");
        // request supplies the user id for the favourites query in onCreate, so it must be set
        // before that query runs.
        teamsPresenter.request = sessionStore;
        presenter = teamsPresenter;
    }

    @Override
    public void showSaveError() {
        // Continue from the log-in flow ends here: the main screen opens and the screens below close.
        startActivity(MainActivity.newIntent(this));
        // finishAffinity runs after MainActivity has been started, and closes this activity and
        // the ones beneath it in the task that share its affinity.
        finishAffinity();
    }

    @Override
    public void onBackPressed() {
        // From the edit screen, back saves the selection and this method does not close the screen
        // itself. From any other entry, back just closes the screen without saving.
        if (fromEditScreen) {
            presenter.saveSelectedTeams(fromEditScreen);
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromEditScreen = getIntent().getBooleanExtra("from_edit_screen", false);
        fromLoginScreen = getIntent().getBooleanExtra("from_login_screen", false);
        // Continue is hidden when coming from the edit screen, where back already saves.
        mTextButtonContinue.setVisibility(fromEditScreen ? View.GONE : View.VISIBLE);
        mRefreshLayout.setRefreshing(false);
        // The spinner is stopped and swipe-to-refresh is disabled, so the layout never starts a
        // reload by gesture.
        mRefreshLayout.setEnabled(false);
        // Edit and log-in entries load the signed-in user's own favourites by user id through
        // TeamListConsumer and TeamErrorConsumer. Any other entry loads getFavoriteTeams through
        // TeamListLoadConsumer and TeamFallbackErrorConsumer. Both paths cast presenter.view to
        // TeamsView and show loading first.
        if (fromEditScreen || fromLoginScreen) {
            TeamsPresenter presenter = this.presenter;
            ((TeamsView) presenter.view).showLoading();
            Disposable disposable = presenter.repository.getUserFavoriteTeams(presenter.request.getUserId())
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new TeamListConsumer(presenter), new TeamErrorConsumer(presenter));
            presenter.disposables.add(disposable);
        } else {
            TeamsPresenter presenter = this.presenter;
            ((TeamsView) presenter.view).showLoading();
            Disposable disposable = presenter.repository.getFavoriteTeams().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe(new TeamListLoadConsumer(presenter), new TeamFallbackErrorConsumer(presenter));
            presenter.disposables.add(disposable);
        }
    }

    @Override
    public void showSaveSuccess() {
        // A successful save closes only this screen.
        finish();
    }
}
