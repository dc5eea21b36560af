/*
 * Runs a bottom sheet in which the user builds a list of opponents for a challenge and sends it.
 * On creation it copies the challenge id and two team names from its arguments into the presenter,
 * wraps three lists in adapters and starts two presenter requests, whose subscriptions go into the
 * presenter's disposables. The presenter's joinedUsers list feeds the previous-opponents row, its
 * opponents list feeds the users-who-joined row, and selectedOpponents is owned here and shown in
 * the selected-users row. The selection shrinks on taps on selected users, is replaced by the
 * search sheet's result in onActivityResult, and is read by the view binding when the challenge is
 * sent.
 */
package com.quanotec.app.ui.tab_matches.match_detail.challanges.pick_opponent;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_matches.match_detail.challanges.pick_opponent.adapter.view_holder.PreviousOpponentViewHolder;
import com.quanotec.app.ui.tab_matches.match_detail.challanges.pick_opponent.adapter.view_holder.UsersWhoJoinedViewHolder;
import com.quanotec.app.ui.tab_matches.match_detail.challanges.search_opponent.adapter.SearchOpponentViewHolder;
import com.quanotec.app.ui.tab_profile.update_avatar_dialog.UpdateAvatarDialogFragment;

import app.network.api.ClubApi;
import app.network.api.GameApi;
import app.network.api.SessionStore;
import app.navigation.ScreenType;
import app.account.model.ChoiceUser;
import app.component.ComponentFactoryImpl;
import app.ui.BaseBottomSheetFragment;
import app.ui.match.challenge.presenter.ChallengePresenter;
import app.ui.match.challenge.presenter.ChallengeView;
import app.ui.match.challenge.presenter.JoinedUsersErrorObserver;
import app.ui.match.challenge.presenter.JoinedUsersObserver;
import app.ui.match.challenge.presenter.OpponentsObserver;
import app.ui.match.challenge.presenter.SubmitErrorObserver;
import app.ui.match.challenge.adapter.PreviousOpponentAdapter;
import app.ui.match.challenge.adapter.SearchOpponentAdapter;
import app.ui.match.challenge.adapter.UsersWhoJoinedAdapter;
import app.feed.view.MultiTypeAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Objects;

public class PickOpponentBottomSheet extends BaseBottomSheetFragment<ChallengePresenter> implements ChallengeView, SearchOpponentViewHolder.OpponentClickListener, PreviousOpponentViewHolder.OpponentSelectionListener, UsersWhoJoinedViewHolder.OpponentSelectionListener {
    public MultiTypeAdapter previousOpponentsAdapter;
    @BindView(R.id.recycler_previous_opponents)
    public RecyclerView mRecyclerPreviousOpponents;
    public MultiTypeAdapter selectedUsersAdapter;
    @BindView(R.id.recycler_selected_users)
    public RecyclerView mRecyclerSelectedUsers;
    @BindView(R.id.text_previous_opponents)
    public TextView mTextPreviousOpponents;
    @BindView(R.id.recycler_fans_who_joined)
    public RecyclerView mRecyclerUsersWhoJoined;
    public MultiTypeAdapter usersWhoJoinedAdapter;

    /**
     * Only changed in place and never reassigned, so the list handed to selectedUsersAdapter in
     * onCreate stays the one edited here.
     */
    public ArrayList<ChoiceUser> selectedOpponents = new ArrayList<>();

    /**
     * The keys written here are the ones onCreate reads back. teamTitle becomes the presenter's
     * searchQuery and opponentTeam its teamName, and both later go into the SMS invite text.
     */
    public static PickOpponentBottomSheet newInstance(long challengeId, String teamTitle, String opponentTeam) {
        PickOpponentBottomSheet fragment = new PickOpponentBottomSheet();
        Bundle args = new Bundle();
        args.putLong("match_id", challengeId);
        args.putString("home_team_name", teamTitle);
        args.putString("away_team_name", opponentTeam);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        getBaseActivity().trackScreen(ScreenType.PICK_OPPONENT);
    }

    @Override
    public void onOpponentClick(ChoiceUser choiceUser, int deselectedPosition) {
        // -1 is RecyclerView's no-position value, sent when the item is no longer in the adapter,
        // so the tap is ignored.
        if (deselectedPosition == -1) {
            return;
        }
        // Only selected users are removed, and the position indexes selectedOpponents. With [A, B,
        // C], a tap on B at position 1 leaves [A, C] and reports a single removal at index 1.
        if (choiceUser.selected) {
            this.selectedOpponents.remove(deselectedPosition);
            this.selectedUsersAdapter.notifyItemRangeRemoved(deselectedPosition, 1);
        }
    }

    @Override
    public void showUpdateAvatarPrompt() {
        new UpdateAvatarDialogFragment().showDialog(getParentFragmentManager());
    }

    @Override
    public void showJoinedUsers() {
        // When the list is empty, the label and the row keep whatever visibility the layout gives
        // them.
        if (!((ChallengePresenter) this.presenter).joinedUsers.isEmpty()) {
            this.previousOpponentsAdapter.setItems(((ChallengePresenter) this.presenter).joinedUsers);
            // 0 is View.VISIBLE, so the label and the row appear only once there is data.
            this.mTextPreviousOpponents.setVisibility(0);
            this.mRecyclerPreviousOpponents.setVisibility(0);
        }
    }

    @Override
    public void showOpponents() {
        // With no opponents the adapter is left as it is.
        if (!((ChallengePresenter) this.presenter).opponents.isEmpty()) {
            this.usersWhoJoinedAdapter.setItems(((ChallengePresenter) this.presenter).opponents);
        }
    }

    @Override
    public void hideProgress() {
        // Broadcasts "challenge_sent" and reports result code -1 (RESULT_OK) with request code 1
        // to the target fragment, then dismisses.
        LocalBroadcastManager.getInstance(getBaseActivity()).sendBroadcast(new Intent("challenge_sent"));
        getTargetFragment().onActivityResult(1, -1, new Intent());
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The recyclers and the adapters must both be set before this runs. The adapters come from
        // onCreate, which the fragment lifecycle runs before onCreateDialog.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        RecyclerView recyclerView = this.mRecyclerUsersWhoJoined;
        getBaseActivity();
        // All three rows scroll horizontally, and each is given the adapter built for its list in
        // onCreate.
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity(), RecyclerView.HORIZONTAL, false));
        this.mRecyclerUsersWhoJoined.setAdapter(this.usersWhoJoinedAdapter);
        RecyclerView recyclerView2 = this.mRecyclerSelectedUsers;
        getBaseActivity();
        recyclerView2.setLayoutManager(new LinearLayoutManager(getBaseActivity(), RecyclerView.HORIZONTAL, false));
        this.mRecyclerSelectedUsers.setAdapter(this.selectedUsersAdapter);
        RecyclerView recyclerView3 = this.mRecyclerPreviousOpponents;
        getBaseActivity();
        recyclerView3.setLayoutManager(new LinearLayoutManager(getBaseActivity(), RecyclerView.HORIZONTAL, false));
        this.mRecyclerPreviousOpponents.setAdapter(this.previousOpponentsAdapter);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_sheet_pick_opponent;
    }

    @Override
    public boolean isBottomSheet() {
        return true;
    }

    @Override
    public void setupComponent() {
        // The component is cast to ComponentFactoryImpl to reach its inner component. Each of the
        // three dependencies is null-checked before the presenter is built from all three.
        ComponentFactoryImpl componentFactory = (ComponentFactoryImpl) this.component;
        GameApi gameApi = componentFactory.component.getUserRepo();
        Objects.requireNonNull(gameApi, "Cannot return null from a non-@Nullable component method");
        SessionStore sessionStore = componentFactory.component.getTokenStore();
        Objects.requireNonNull(sessionStore, "Cannot return null from a non-@Nullable component method");
        ClubApi clubApi = componentFactory.component.getAuthRepo();
        Objects.requireNonNull(clubApi, "Cannot return null from a non-@Nullable component method");
        this.presenter = new ChallengePresenter(gameApi, sessionStore, clubApi);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the code the view binding uses when it opens the search sheet, and -1
        // is RESULT_OK. A cancelled or different result leaves the selection unchanged.
        if (resultCode == -1 && requestCode == 1) {
            // The search sheet returns the whole selection; a copy is taken before the list is
            // refilled, since the returned list may be this very list.
            ArrayList<ChoiceUser> returned = new ArrayList<>(data.<ChoiceUser>getParcelableArrayListExtra("selected_opponents"));
            // Clearing and refilling keeps the same list instance in place for the selected-users
            // adapter.
            this.selectedOpponents.clear();
            this.selectedOpponents.addAll(returned);
            this.selectedUsersAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ChallengePresenter) this.presenter).searchQuery = getArguments().getString("home_team_name");
        ((ChallengePresenter) this.presenter).teamName = getArguments().getString("away_team_name");
        ((ChallengePresenter) this.presenter).challengeId = getArguments().getLong("match_id");
        // Each adapter is built over one list and gets one delegate that renders its items and
        // reports taps back to this sheet.
        this.usersWhoJoinedAdapter = new MultiTypeAdapter(((ChallengePresenter) this.presenter).opponents);
        this.usersWhoJoinedAdapter.addDelegate(new UsersWhoJoinedAdapter(this));
        this.selectedUsersAdapter = new MultiTypeAdapter(this.selectedOpponents);
        this.selectedUsersAdapter.addDelegate(new SearchOpponentAdapter(this));
        this.previousOpponentsAdapter = new MultiTypeAdapter(((ChallengePresenter) this.presenter).joinedUsers);
        this.previousOpponentsAdapter.addDelegate(new PreviousOpponentAdapter(this));
        ChallengePresenter challengePresenter = (ChallengePresenter) this.presenter;
        ((ChallengeView) challengePresenter.view).showLoading();
        Disposable joinedUsersDisposable = challengePresenter.challengeRepository.getPreviousOpponents(challengePresenter.challengeId).subscribe(new JoinedUsersObserver(challengePresenter), new JoinedUsersErrorObserver(challengePresenter));
        challengePresenter.disposables.add(joinedUsersDisposable);
        ChallengePresenter challengePresenter2 = (ChallengePresenter) this.presenter;
        ((ChallengeView) challengePresenter2.view).showLoading();
        Disposable opponentsDisposable = challengePresenter2.challengeRepository.getRandomOpponent(challengePresenter2.challengeId).subscribe(new OpponentsObserver(challengePresenter2), new SubmitErrorObserver(challengePresenter2));
        challengePresenter2.disposables.add(opponentsDisposable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapters are released along with the view and are rebuilt only in onCreate.
        this.usersWhoJoinedAdapter = null;
        this.selectedUsersAdapter = null;
        this.previousOpponentsAdapter = null;
    }
}
