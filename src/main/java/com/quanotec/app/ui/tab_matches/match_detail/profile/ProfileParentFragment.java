/*
 * Hosts either a player profile or a fan profile under a shared toolbar. newInstance packs a match
 * id, a player id and a launch mode into the arguments. onViewCreated reads them back, sets the
 * toolbar title, and places a PlayerProfileFragment or a FanProfileFragment in frame_container,
 * each with its own argument bundle. setupComponent must have created the presenter before
 * onViewCreated attaches this fragment to it as the view.
 */
package com.quanotec.app.ui.tab_matches.match_detail.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import app.component.ComponentFactoryImpl;
import app.mvp.view.MvpView;
import app.ui.BaseFragment;
import app.report.presenter.ReportBasePresenter;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.profile.fan.FanProfileFragment;
import com.quanotec.app.ui.tab_matches.match_detail.profile.player.PlayerProfileFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Objects;

public class ProfileParentFragment extends BaseFragment<ReportBasePresenter> implements
        MvpView<ReportBasePresenter> {

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.text_toolbar_title)
    public TextView mTextToolbarTitle;

    @BindView(R.id.text_scores_title)
    public TextView mTextScoresTitle;

    /**
     * The keys here match the ones read in onViewCreated. A mode of 0 gives the player profile and any other
     * value gives the fan profile.
     */
    public static ProfileParentFragment newInstance(long matchId, long playerId, int mode) {
        ProfileParentFragment profileParentFragment = new ProfileParentFragment();
        Bundle args = new Bundle();
        args.putLong("match_id", matchId);
        args.putLong("player_id", playerId);
        args.putInt("launch_mode", mode);
        profileParentFragment.setArguments(args);
        return profileParentFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_parent_profile;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The presenter comes from setupComponent; here it only receives this fragment as its view
        // when it has none.
        if (!presenter.isViewAttached())
            presenter.view = this;
        getBaseActivity().setSupportActionBar(mToolbar);
        // The built-in title is hidden because mTextToolbarTitle shows the title instead.
        getBaseActivity().getSupportActionBar().setDisplayShowTitleEnabled(false);
        // newInstance writes no scores_title, so unless a caller adds that key, this view is set
        // to an empty string.
        mTextScoresTitle.setText(getArguments().getString("scores_title", ""));

        // The child fragment manager ties the profile fragment to this fragment's lifecycle rather
        // than to the activity's.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // A missing launch_mode reads as -1 and so takes the fan branch. For example,
        // newInstance(7, 42, 0) shows the player profile for player 42 in match 7.
        if (getArguments().getInt("launch_mode", -1) == 0) {
            mTextToolbarTitle.setText(getString(R.string.player_profile));
            long matchId = getArguments().getLong("match_id", 0);
            long playerId = getArguments().getLong("player_id", 0);
            PlayerProfileFragment fragment = new PlayerProfileFragment();
            Bundle hostBundle = new Bundle();
            hostBundle.putLong("match_id", matchId);
            hostBundle.putLong("player_id", playerId);
            fragment.setArguments(hostBundle);
            // replace removes whatever is in frame_container, so each run of onViewCreated swaps
            // in a new child instead of stacking one.
            transaction.replace(R.id.frame_container, fragment, null);
        } else {
            // load fan
            mTextToolbarTitle.setText(getString(R.string.fan_profile));
            // This branch reads fan_id and falls back to player_id, the key newInstance writes.
            long matchId = getArguments().getLong("match_id", 0);
            long fanId = getArguments().getLong("fan_id", getArguments().getLong("player_id", 0));
            FanProfileFragment fragment = new FanProfileFragment();
            Bundle hostBundle = new Bundle();
            hostBundle.putLong("match_id", matchId);
            hostBundle.putLong("fan_id", fanId);
            fragment.setArguments(hostBundle);
            transaction.replace(R.id.frame_container, fragment, null);
        }

        // commit schedules the transaction; it does not run it immediately.
        transaction.commit();
    }

    @Override
    public void setupComponent() {
        // Only checks that component is a non-null ComponentFactoryImpl: null throws
        // NullPointerException and any other type throws ClassCastException.
        Objects.requireNonNull((ComponentFactoryImpl) component);
        presenter = new ReportBasePresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
