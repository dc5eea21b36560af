/*
 * Shows one player's profile within a match: avatar, name, signed score, rank, a bar split into
 * point categories, and tabs of stories and summary emblems. onCreate copies the match and player
 * ids from the arguments into the PlayerProfilePresenter and subscribes to the repository, sending
 * results to PlayerDataObserver and errors to PlayerErrorObserver. showProfile draws from
 * presenter.profile, so it draws nothing until that field is set. It needs the fields filled by
 * PlayerProfileFragment_ViewBinding.
 */
package com.quanotec.app.ui.tab_matches.match_detail.profile.player;

import app.data.model.PointValue;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.profile.ProfileParentFragment;
import com.quanotec.app.ui.tab_matches.match_detail.profile.player.summary_stories.PlayerSummaryFragment;
import com.quanotec.app.ui.tab_matches.match_detail.profile.player.top_and_recent_stories.TopAndRecentPlayerStoriesFragment;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import app.util.ViewUtils;
import app.feed.view.TabPagerAdapter;
import app.data.model.Emblem;
import app.account.model.PlayerSummary;
import app.navigation.ScreenType;
import app.network.api.GameApi;
import app.model.enums.StatCategory;
import app.component.ComponentFactoryImpl;
import app.ui.BaseFragment;
import app.ui.player.profile.PlayerDataObserver;
import app.ui.player.profile.PlayerErrorObserver;
import app.ui.player.profile.PlayerProfilePresenter;
import app.ui.player.profile.PlayerProfileView;
import app.ui.player.profile.RankComparator;
import app.ui.player.profile.ScoreComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class PlayerProfileFragment extends BaseFragment<PlayerProfilePresenter>
        implements PlayerProfileView {

    /**
     * Serves both as the score below which the category segments collapse and as the weight they
     * collapse to.
     */
    public static final int ZERO = 0;

    @BindView(R.id.civ_player_avatar) public CircleImageView mCivPlayerAvatar;
    @BindView(R.id.text_player_rank) public TextView mTextPlayerRank;
    @BindView(R.id.text_player_name) public TextView mTextPlayerName;
    @BindView(R.id.text_player_scores) public TextView mTextPlayerScore;
    @BindView(R.id.tab_layout) public TabLayout mTabLayout;
    @BindView(R.id.viewpager) public ViewPager mViewPager;
    /**
     * Six bar segments whose layout weights split the bar: five point categories plus the gap up
     * to the biggest score.
     */
    @BindView(R.id.vPoint1) public View vPoint1;
    @BindView(R.id.vPoint2) public View vPoint2;
    @BindView(R.id.vPoint3) public View vPoint3;
    @BindView(R.id.vPoint4) public View vPoint4;
    @BindView(R.id.vPoint5) public View vPoint5;
    @BindView(R.id.vPoint6) public View vPoint6;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_player_profile;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Attaches only when no view is attached yet, then draws at once in case the profile is
        // already loaded.
        if (!presenter.isViewAttached()) {
            presenter.view = this;
        }
        showProfile();
    }

    @Override
    public void onResume() {
        super.onResume();
        getBaseActivity().trackScreen(ScreenType.PLAYER_PROFILE);
    }

    @Override
    public void setupComponent() {
        GameApi gameApi = ((ComponentFactoryImpl) component).component.getUserRepo();
        // Fails here with a NullPointerException rather than building a presenter around a null
        // API.
        Objects.requireNonNull(gameApi, "Cannot return null from a non-@Nullable component method");
        presenter = new PlayerProfilePresenter(gameApi);
    }

    @Override
    public void showProfile() {
        PlayerSummary profile = presenter.profile;
        // Until the presenter holds a profile this returns without touching any view, so calling
        // it early is harmless.
        if (profile == null) return;

        // Assumes the parent is a ProfileParentFragment, because the score title lives in the
        // parent's layout, not this one.
        ProfileParentFragment parentFragment = (ProfileParentFragment) getParentFragment();
        parentFragment.mTextScoresTitle.setText(profile.getScoreText());

        Glide.with(getBaseActivity())
                .load(profile.getImageUrl())
                .into(mCivPlayerAvatar);
        mTextPlayerName.setText(profile.getName());
        // Rounds to the nearest whole point and always prints a sign: 12.6 shows as "+13p", -3.4
        // as "-3p" and 0 as "+0p".
        int score = Math.round(profile.getTotalPoints());
        mTextPlayerScore.setText(String.format(Locale.getDefault(), "%+dp", score));

        // A negative rounded score gives all five category segments weight zero, leaving only the
        // gap segment; otherwise each segment takes the sum of the profile's points in its
        // category.
        ViewUtils.setWeight(vPoint1, score < ZERO
                ? ZERO
                : PointValue.sum(profile.getPoints(), StatCategory.SHOT));
        ViewUtils.setWeight(vPoint2, score < ZERO
                ? ZERO
                : PointValue.sum(profile.getPoints(), StatCategory.ATTACK));
        ViewUtils.setWeight(vPoint3, score < ZERO
                ? ZERO
                : PointValue.sum(profile.getPoints(), StatCategory.DEFENCE));
        ViewUtils.setWeight(vPoint4, score < ZERO
                ? ZERO
                : PointValue.sum(profile.getPoints(), StatCategory.OFF_THE_BALL));
        ViewUtils.setWeight(vPoint5, score >= ZERO
                ? PointValue.sum(profile.getPoints(), StatCategory.LOVE)
                : ZERO);
        // remaining points between the player's score and the maximum
        ViewUtils.setWeight(vPoint6, profile.getBiggestPoint() - profile.getTotalPoints());

        int rank = profile.getRank();
        mTextPlayerRank.setText(String.valueOf(rank));
        // Only ranks 1 to 3 get a 3dp border, each in its own colour; any other rank leaves the
        // border as the layout set it.
        switch (rank) {
            case 1:
                mCivPlayerAvatar.setBorderWidth((int) ViewUtils.dpToPx(3.0F));
                mCivPlayerAvatar.setBorderColor(getResources().getColor(R.color.first_player_color));
                break;
            case 2:
                mCivPlayerAvatar.setBorderWidth((int) ViewUtils.dpToPx(3.0F));
                mCivPlayerAvatar.setBorderColor(getResources().getColor(R.color.second_player_color));
                break;
            case 3:
                mCivPlayerAvatar.setBorderWidth((int) ViewUtils.dpToPx(3.0F));
                mCivPlayerAvatar.setBorderColor(getResources().getColor(R.color.third_player_color));
                break;
        }

        // Tabs are built only when there are stories; with none the pager gets no adapter, so the
        // summary tab is missing even if emblems exist.
        if (!profile.getStories().isEmpty()) {
            List stories = profile.getStories();
            List<Emblem> webViews = profile.getViews();

            TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager());

            // The sort works in place on the profile's own list, so each ordering is copied into a
            // new ArrayList before the next sort; without the copies both tabs would share one
            // list in the last order.
            Collections.sort(stories, RankComparator.INSTANCE);
            ArrayList topStories = new ArrayList<>(stories);
            Fragment fragment = new TopAndRecentPlayerStoriesFragment();
            Bundle args = new Bundle();
            args.putParcelableArrayList("stories_list", topStories);
            fragment.setArguments(args);
            String title = getString(R.string.top);
            tabPagerAdapter.fragments.add(fragment);
            tabPagerAdapter.titles.add(title);

            Collections.sort(stories, ScoreComparator.INSTANCE);
            ArrayList recentStories = new ArrayList<>(stories);
            fragment = new TopAndRecentPlayerStoriesFragment();
            args = new Bundle();
            args.putParcelableArrayList("stories_list", recentStories);
            fragment.setArguments(args);
            title = getString(R.string.recent);
            tabPagerAdapter.fragments.add(fragment);
            tabPagerAdapter.titles.add(title);

            fragment = new PlayerSummaryFragment();
            args = new Bundle();
            // The cast needs getViews to return an ArrayList; PlayerSummaryFragment reads the list
            // back under the same key.
            args.putParcelableArrayList("web_views_list", (ArrayList) webViews);
            fragment.setArguments(args);
            title = getString(R.string.summary);
            tabPagerAdapter.fragments.add(fragment);
            tabPagerAdapter.titles.add(title);

            mViewPager.setAdapter(tabPagerAdapter);
            // With three pages the limit is 2, so every page stays alive while swiping and the
            // summary web views are not rebuilt and reloaded.
            mViewPager.setOffscreenPageLimit(tabPagerAdapter.getCount() - 1);
            mTabLayout.setupWithViewPager(mViewPager);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bundle.getLong returns 0 for an absent key, so a missing id reaches the request as 0.
        long match_id = getArguments().getLong("match_id");
        presenter.matchId = match_id;
        long player_id = getArguments().getLong("player_id");
        presenter.playerId = player_id;

        PlayerProfilePresenter profilePresenter = presenter;
        ((PlayerProfileView) profilePresenter.view).showLoading();
        Disposable disposable = profilePresenter.repository
                .getPlayerInMatch(profilePresenter.matchId, profilePresenter.playerId)
                .subscribe(new PlayerDataObserver(profilePresenter), new PlayerErrorObserver(profilePresenter));
        // Keeping the Disposable in the presenter's collection gives the presenter a handle for
        // cancelling the request.
        profilePresenter.disposables.add(disposable);
    }
}
