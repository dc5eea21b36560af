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

import d.l.b.r;

import java.util.Objects;

/**
 * Host screen that shows either a player profile or a fan profile in frame_container, chosen by
 * launch_mode.
 */
public class ProfileParentFragment extends BaseFragment<ReportBasePresenter> implements
        MvpView {

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    @BindView(R.id.text_toolbar_title)
    public TextView mTextToolbarTitle;

    @BindView(R.id.text_scores_title)
    public TextView mTextScoresTitle;

    /**
     * The keys here match the ones read in G1. A mode of 0 gives the player profile and any other
     * value gives the fan profile.
     */
    public static ProfileParentFragment newInstance(long matchId, long playerId, int mode) {
        ProfileParentFragment profileParentFragment = new ProfileParentFragment();
        Bundle args = new Bundle();
        args.putLong("match_id", matchId);
        args.putLong("player_id", playerId);
        args.putInt("launch_mode", mode);
        profileParentFragment.O1(args);
        return profileParentFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_parent_profile;
    }

    @Override
    public void G1(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A view that is already attached is left in place.
        if (!presenter.isViewAttached())
            presenter.view = this;
        getBaseActivity().a1(mToolbar);
        getBaseActivity().W0().m(false);
        // With no scores_title entry the title falls back to the default given here.
        mTextScoresTitle.setText(g.getString("scores_title", ""));

        r fragmentManager = U0();
        d.l.b.a transaction = new d.l.b.a(fragmentManager);

        // A missing launch_mode reads as -1 and falls to the fan branch. Only 0 selects the player
        // profile.
        if (g.getInt("launch_mode", -1) == 0) {
            mTextToolbarTitle.setText(h1(R.string.player_profile));
            // Missing ids read as 0 and are passed to the child unchanged.
            long matchId = g.getLong("match_id", 0);
            long playerId = g.getLong("player_id", 0);
            PlayerProfileFragment fragment = new PlayerProfileFragment();
            Bundle hostBundle = new Bundle();
            hostBundle.putLong("match_id", matchId);
            hostBundle.putLong("player_id", playerId);
            fragment.O1(hostBundle);
            transaction.h(R.id.frame_container, fragment, null);
        } else {
            // load fan
            mTextToolbarTitle.setText(h1(R.string.fan_profile));
            // This branch reads fan_id, a key that newInstance does not write.
            long matchId = g.getLong("match_id", 0);
            long fanId = g.getLong("fan_id", 0);
            FanProfileFragment fragment = new FanProfileFragment();
            Bundle hostBundle = new Bundle();
            hostBundle.putLong("match_id", matchId);
            hostBundle.putLong("fan_id", fanId);
            fragment.O1(hostBundle);
            transaction.h(R.id.frame_container, fragment, null);
        }

        transaction.k();
    }

    @Override
    public void setupComponent() {
        // The cast fails on any other component type and requireNonNull fails on null. The
        // presenter takes nothing from the component.
        Objects.requireNonNull((ComponentFactoryImpl) component);
        presenter = new ReportBasePresenter();
    }

    @Override
    public void t1(@Nullable Bundle savedInstanceState) {
        super.t1(savedInstanceState);
    }
}
