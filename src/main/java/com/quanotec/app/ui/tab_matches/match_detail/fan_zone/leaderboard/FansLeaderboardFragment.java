/*
 * Shows the fans leaderboard as a list built from the players held by the parent
 * MatchDetailFragment's presenter. That parent is reached through the tracker FansFragment passes
 * in on attach. Each row is drawn by FanRatingAdapter, which gets this fragment as its click
 * listener, and the row click handler later casts that listener back to this class.
 */
package com.quanotec.app.ui.tab_matches.match_detail.fan_zone.leaderboard;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.MatchDetailFragment;
import com.quanotec.app.ui.tab_matches.match_detail.fan_zone.leaderboard.adapter.FanRatingViewHolder;

import app.navigation.ScreenType;
import app.component.ComponentFactoryImpl;
import app.mvp.view.MvpView;
import app.ui.BaseListFragment;
import app.match.detail.MatchReportPresenter;
import app.ui.match_detail.fan_zone.leaderboard.LeaderboardPresenter;
import app.ui.match_detail.fan_zone.leaderboard.adapter.FanRatingAdapter;
import app.feed.view.MultiTypeAdapter;
import app.client.core.widget.decoration.SpacingItemDecoration;

import java.util.Objects;

public class FansLeaderboardFragment extends BaseListFragment<LeaderboardPresenter> implements
        MvpView<LeaderboardPresenter>, FanRatingViewHolder.FanClickListener {

    public MultiTypeAdapter leaderboardAdapter;

    @BindView(R.id.recycler_fans)
    public RecyclerView mRecyclerFans;

    @BindView(R.id.constraint_prize_root)
    public ConstraintLayout mConstraintPrize;

    @BindView(R.id.text_prize_title)
    public TextView mTextPrizeTitle;

    @BindView(R.id.text_prize_description)
    public TextView mTextPrizeDescription;

    @Override
    public void setupComponent() {
        Objects.requireNonNull((ComponentFactoryImpl) component);
        // A new presenter is made each time the component is set up; the view attaches to it in
        // onViewCreated.
        presenter = new LeaderboardPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fans;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the leaderboard screen on every resume, not only the first.
        getBaseActivity().trackScreen(ScreenType.LEADERBOARD);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // attach this view unless the presenter already has one
        if (!presenter.isViewAttached()) {
            presenter.view = this;
        }

        mRecyclerFans.setLayoutManager(new LinearLayoutManager(getBaseActivity()));

        mRecyclerFans.addItemDecoration(new SpacingItemDecoration(10, 10, 10, 10));

        //setup adapter
        leaderboardAdapter = new MultiTypeAdapter(((MatchReportPresenter) ((MatchDetailFragment) tracker).presenter).players);
        leaderboardAdapter.addDelegate(new FanRatingAdapter(this));

        mRecyclerFans.setAdapter(leaderboardAdapter);

    }

}
