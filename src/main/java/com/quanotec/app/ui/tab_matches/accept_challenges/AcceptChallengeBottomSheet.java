/*
 * Walks a queue of pending challenges passed in the arguments, always showing the head at index 0.
 * onCreate loads the list, and onActivityCreated resolves the target fragment as both listeners
 * before the first bind. Deny asks the presenter to reject the head. Accept either confirms at
 * once or opens a player picker, whose choice comes back through onFavPlayerChanged and then
 * triggers the confirm. onClubsChanged cancels the head's notification, reports the accepted
 * match, removes the head, and binds the next challenge or dismisses the sheet.
 */
package com.quanotec.app.ui.tab_matches.accept_challenges;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.quanotec.R;
import com.quanotec.app.ui.tab_profile.update_avatar_dialog.UpdateAvatarDialogFragment;

import app.feed.view.listener.FavPlayerChangedListener;
import app.platform.client.common.listener.OnChallengeAcceptListener;
import app.network.api.ClubApi;
import app.network.api.GameApi;
import app.network.api.SessionStore;
import app.navigation.ScreenType;
import app.account.model.Game;
import app.data.model.Player;
import app.component.ComponentFactoryImpl;
import app.ui.BaseBottomSheetFragment;
import app.match.player.PlayerPresenter;
import app.match.player.PlayerView;

import com.bumptech.glide.Glide;

import app.util.ViewHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class AcceptChallengeBottomSheet extends BaseBottomSheetFragment<PlayerPresenter> implements PlayerView, FavPlayerChangedListener {

    @BindView(R.id.text_team_names) public TextView mTextTeamNames;
    @BindView(R.id.tet_match_date) public TextView mTextMatchDate;

    @BindView(R.id.image_fan_avatar) public ImageView mImageOpponentAvatar;
    @BindView(R.id.image_player) public ImageView mImagePlayerImage;

    @BindView(R.id.text_fan_name) public TextView mTextOpponentName;
    @BindView(R.id.text_description) public TextView mTextPlayerName;

    public OnChallengeAcceptListener mChallengeListener;
    public FavPlayerChangedListener mFavPlayerListener;

    /**
     * The empty list is replaced in onCreate by the list from the arguments.
     */
    public List<Game> mChallenges = new ArrayList<>();

    /*
    * OVERRIDE
    * */

    @Override public int getLayoutId() {return R.layout.bottom_sheet_accept_challenge;}
    @Override public boolean isBottomSheet() {return false;}
    @Override public void onResume() {super.onResume(); getBaseActivity().trackScreen(ScreenType.ACCEPT_CHALLENGE);}

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments' list becomes the queue, and every handler treats index 0 as the challenge
        // on screen.
        mChallenges = getArguments().getParcelableArrayList("challenges");
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The target fragment must implement both listeners, or this throws RuntimeException
        // before anything is bound.
        if ((getTargetFragment() instanceof OnChallengeAcceptListener)) {
            mChallengeListener = (OnChallengeAcceptListener) getTargetFragment();
        } else {
            throw new RuntimeException("Target 'getTargetFragment()' fragment must implement OnChallengeAcceptListener");
        }
        if ((getTargetFragment() instanceof FavPlayerChangedListener)) {
            mFavPlayerListener = (FavPlayerChangedListener) getTargetFragment();
        } else {
            throw new RuntimeException("Target 'getTargetFragment()' fragment must implement OnFavPlayerChangedListener");
        }
        // Binding runs only after both listeners are set, so later callbacks can rely on them.
        bindChallenge();
    }

    @Override public void showUpdateAvatarPrompt() {
        new UpdateAvatarDialogFragment().showDialog(getParentFragmentManager());
    }

    @Override public void setupComponent() {
        ComponentFactoryImpl factory = (ComponentFactoryImpl) component;
        GameApi gameApi = factory.component.getUserRepo();
        Objects.requireNonNull(gameApi, "Cannot return null from a non-@Nullable component method");
        SessionStore sessionStore = factory.component.getTokenStore();
        Objects.requireNonNull(sessionStore, "Cannot return null from a non-@Nullable component method");
        ClubApi clubApi = factory.component.getAuthRepo();
        Objects.requireNonNull(clubApi, "Cannot return null from a non-@Nullable component method");
        // Each of the three dependencies is checked first, so a null one throws
        // NullPointerException before the presenter exists.
        presenter = new PlayerPresenter(gameApi, sessionStore, clubApi);
    }

    @Override public void onClubsChanged() {
        // Hide notification
        NotificationManager notificationManager = (NotificationManager) getBaseActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id is Objects.hashCode of the boxed game id. For an id from 0 up to
        // 2^31 - 1 that is the id itself, so game 42 cancels notification 42.
        notificationManager.cancel(Objects.hashCode(mChallenges.get(0).getGameId()));

        // Notify changes
        mChallengeListener.onChallengeAccepted(mChallenges.get(0).getMatch().getMatchId());
        // Dropping the head advances the queue. When it empties, dismiss() is called instead of
        // binding, since bindChallenge would call get(0) on an empty list.
        mChallenges.remove(0);
        // Update
        if (mChallenges.isEmpty()) dismiss();
        else bindChallenge();
    }

    @Override public void onFavPlayerChanged(long matchId, Player player) {
        // The player picked first is handed on to the target (the match screen or list).
        mFavPlayerListener.onFavPlayerChanged(matchId, player);
        // Confirms the challenge still at the head, since the queue only advances in
        // onClubsChanged.
        presenter.confirmInvite(mChallenges.get(0).getGameId());
    }

    /**
     * Throws if the list is empty. A null head calls dismiss() instead of filling the views.
     */
    public final void bindChallenge() {
        // get(0) throws IndexOutOfBoundsException on an empty queue, which is why callers check
        // isEmpty first.
        final Game challenge = mChallenges.get(0);
        if (challenge == null) {
            dismiss();
        } else {
            // Shows the head's teams as "Home - Away" in the default locale.
            mTextTeamNames.setText(String.format(Locale.getDefault(), "%s - %s", challenge.getMatch().getHomeTeam().getName(), challenge.getMatch().getAwayTeam().getName()));
            // Shows the day, full month name, full weekday and 24-hour time, with names in the
            // device's default locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM, EEEE, HH:mm", Locale.getDefault());
            // The scheduled start is passed to Date(long), so it is read as milliseconds since the
            // epoch.
            mTextMatchDate.setText(simpleDateFormat.format(new Date(challenge.getMatch().getScheduledStartDate())));
            ViewHelper.applyImageOptions(Glide.with(getBaseActivity()).load(challenge.getUser().getImageUrl())).into(mImageOpponentAvatar);
            // Only the first selection is shown; its player supplies both the image here and the
            // name below.
            ViewHelper.applyImageOptions(Glide.with(getBaseActivity()).load(challenge.getSelections().get(0).selectedPlayer.getImageUrl())).into(mImagePlayerImage);
            // The opponent's username is followed by the localized "picked" string.
            mTextOpponentName.setText(String.format(Locale.getDefault(), "%s %s", challenge.getUser().getUsername(), getString(R.string.picked)));
            mTextPlayerName.setText(challenge.getSelections().get(0).selectedPlayer.getName());
        }
    }
}
