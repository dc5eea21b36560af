/*
 * Bottom sheet for choosing a favourite player of one match, which goes on to the opponent picker
 * when it runs in the create-challenge flow. onActivityCreated reads the factory arguments into
 * this sheet and its presenter, checks the initial team, then fetches the players off the main
 * thread and maps them through PlayerSortFunction. Results reach the screen through
 * PlayerListConsumer and failures through PlayerLoadErrorConsumer. showSelectedPlayer moves the
 * selection mark, reports the pick to the target fragment, then either opens the opponent sheet
 * with request code 1 or dismisses. onActivityResult closes this sheet once the opponent sheet
 * returns RESULT_OK.
 */
package com.quanotec.app.ui.tab_matches.match_detail.challanges.pick_player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.challanges.pick_opponent.PickOpponentBottomSheet;
import com.quanotec.app.ui.tab_matches.match_detail.challanges.pick_player.adapter.FavouritePlayerViewHolder;

import app.ui.BaseBottomSheetFragment;
import app.component.ComponentFactoryImpl;
import app.data.model.Player;
import app.feed.view.MultiTypeAdapter;
import app.feed.view.listener.FavPlayerChangedListener;
import app.matches.challenge.pickplayer.PlayerSortFunction;
import app.matches.challenge.pickplayer.PickPlayerPresenter;
import app.matches.challenge.pickplayer.PickPlayerView;
import app.matches.challenge.pickplayer.PlayerListConsumer;
import app.matches.challenge.pickplayer.PlayerLoadErrorConsumer;
import app.matches.challenge.pickplayer.TeamToggleListener;
import app.matches.challenge.pickplayer.adapter.FavouritePlayerAdapter;
import app.matches.challenge.pickplayer.adapter.FavouritePositionAdapter;
import app.navigation.ScreenType;
import app.network.api.GameApi;

import app.util.ViewHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

/**
 * Bottom sheet that shows a Match's loaded players.
 */
public class PickPlayerBottomSheet extends BaseBottomSheetFragment<PickPlayerPresenter> implements PickPlayerView, FavouritePlayerViewHolder.PlayerClickListener {

    @BindView(R.id.rvPlayers)
    public RecyclerView mRecyclerPlayers;
    @BindView(R.id.rb_home_team)
    public RadioButton mRbHomeTeam;
    @BindView(R.id.rb_away_team)
    public RadioButton mRbAwayTeam;
    @BindView(R.id.radio_group)
    public RadioGroup mRadioGroup;

    /**
     * Assigned only in showPlayers, so showSelectedPlayer depends on the player list having loaded
     * first; each load replaces the adapter.
     */
    public MultiTypeAdapter playerAdapter;
    public FavPlayerChangedListener favPlayerChangedListener;
    /**
     * Read from the arguments in onActivityCreated; when true, a pick opens the opponent picker
     * instead of dismissing this sheet.
     */
    public boolean createChallengeFlow;

    /**
     * The lastUpdateTime argument is stored under "match_id", and onActivityCreated reads it back into
     * presenter.lastUpdateTime. No team names are stored, so the opponent picker later gets null
     * names.
     */
    public static PickPlayerBottomSheet newInstance(boolean createChallengeFlow, long lastUpdateTime, boolean isHomeTeam) {
        PickPlayerBottomSheet fragment = new PickPlayerBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_create_challenge_flow", createChallengeFlow);
        bundle.putLong("match_id", lastUpdateTime);
        bundle.putBoolean("is_home_team", isHomeTeam);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same arguments as newInstance plus both team names, which showSelectedPlayer passes on
     * unchanged to the opponent picker.
     */
    public static PickPlayerBottomSheet newInstanceWithTeams(boolean createChallengeFlow, long lastUpdateTime, boolean isHomeTeam, String homeTeamName, String awayTeamName) {
        PickPlayerBottomSheet fragment = new PickPlayerBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_create_challenge_flow", createChallengeFlow);
        bundle.putLong("match_id", lastUpdateTime);
        bundle.putBoolean("is_home_team", isHomeTeam);
        bundle.putString("home_team_name", homeTeamName);
        bundle.putString("away_team_name", awayTeamName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_pick_fav_player;
    }

    @Override
    public void setupComponent() {
        // component must be a ComponentFactoryImpl or this cast throws; the repository it returns
        // becomes the presenter's GameApi, and a null one fails at once with that message.
        GameApi gameApi = ((ComponentFactoryImpl) component).component.getUserRepo();
        Objects.requireNonNull(gameApi, "Cannot return null from a non-@Nullable component method");
        presenter = new PickPlayerPresenter(gameApi);
    }

    @Override
    public void onResume() {
        super.onResume();
        getBaseActivity().trackScreen(
                ScreenType.PICK_PLAYER
        );
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Failing here, with a RuntimeException, surfaces a missing or wrong target fragment as
        // soon as the sheet is created rather than on the first pick.
        if (getTargetFragment() instanceof FavPlayerChangedListener) {
            favPlayerChangedListener = (FavPlayerChangedListener) getTargetFragment();
        } else {
            throw new RuntimeException("Target 'getTargetFragment()' fragment must implement OnFavPlayerChangedListener");
        }

        mRadioGroup.setOnCheckedChangeListener(new TeamToggleListener(this));

        createChallengeFlow = getArguments().getBoolean("is_create_challenge_flow");
        presenter.lastUpdateTime = getArguments().getLong("match_id");
        presenter.isHomeTeam = getArguments().getBoolean("is_home_team");

        // The group listener is attached above, so if the chosen button was not already checked,
        // this call also reaches TeamToggleListener.
        if (presenter.isHomeTeam) {
            mRbHomeTeam.setChecked(true);
        } else {
            mRbAwayTeam.setChecked(true);
        }

        // Load the match's players and keep the subscription in the presenter
        presenter.view.showLoading();
        // Only getMatchPlayers runs on the io scheduler; because observeOn comes before map,
        // PlayerSortFunction and both consumers run on the main thread and may touch views.
        Disposable disposable = presenter.playerRepository.getMatchPlayers(presenter.lastUpdateTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new PlayerSortFunction(presenter))
                .subscribe(new PlayerListConsumer(presenter), new PlayerLoadErrorConsumer(presenter));
        presenter.disposables.add(disposable);
    }

    @Override
    public void showPlayers(List<Object> players) {
        // Each call builds a fresh adapter over the given list, with a FavouritePlayerAdapter
        // delegate that is given this sheet and a FavouritePositionAdapter delegate for the other
        // row type.
        playerAdapter = new MultiTypeAdapter(players);
        playerAdapter.addDelegate(new FavouritePlayerAdapter(this));
        playerAdapter.addDelegate(new FavouritePositionAdapter());
        mRecyclerPlayers.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        ViewHelper.addItemSpacing(10,10,10,10, mRecyclerPlayers);
        mRecyclerPlayers.setAdapter(playerAdapter);

        mRbHomeTeam.setText(presenter.homeTeamName);
        mRbAwayTeam.setText(presenter.awayTeamName);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches the one passed to the opponent sheet below. Only a RESULT_OK from
        // that sheet leads to dismiss().
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                dismiss();
            }
        }
    }

    @Override
    public void showSelectedPlayer(Player forPlayer) {
        // At most one earlier selection is cleared because the loop stops at the first selected
        // Player. Example: rows [header, P1, P2*] and a pick of P1 unmark P2 at index 2, refresh
        // that row and end the loop.
        for (int i = 0; i < playerAdapter.items.size(); i++) {
            Object object = playerAdapter.items.get(i);
            if (object instanceof Player) {
                Player player = (Player) object;
                if (player.isSelected()) {
                    player.setSelected(false);
                    playerAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
        // If forPlayer was already selected, the loop unmarks it and this line marks it again, so
        // its row is refreshed twice and stays selected.
        forPlayer.setSelected(true);
        playerAdapter.notifyItemChanged(playerAdapter.items.indexOf(forPlayer));

        // The listener is told about the choice before the next sheet opens or dismiss() runs.
        favPlayerChangedListener.onFavPlayerChanged(presenter.lastUpdateTime, forPlayer);
        if (createChallengeFlow) {
            PickOpponentBottomSheet oppSheet = PickOpponentBottomSheet.newInstance(
                    getArguments().getLong("match_id"),
                    getArguments().getString("home_team_name"),
                    getArguments().getString("away_team_name")
            );
            oppSheet.setTargetFragment(this, 1);
            // Shown through the parent fragment manager, so the opponent sheet sits beside this
            // sheet instead of inside it.
            oppSheet.show(getParentFragmentManager(), PickOpponentBottomSheet.class.getSimpleName());
        } else {
            dismiss();
        }
    }

    @Override
    public boolean isBottomSheet() {
        return false;
    }
}
