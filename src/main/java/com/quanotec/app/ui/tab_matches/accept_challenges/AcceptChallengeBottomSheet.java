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
import app.match.player.PlayerView2;

import app.util.ViewHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Shows a queue of incoming challenges one at a time. The head, mChallenges.get(0), is always the
 * one displayed and acted on.
 */
public class AcceptChallengeBottomSheet extends BaseBottomSheetFragment<PlayerPresenter> implements PlayerView2, FavPlayerChangedListener {

    @BindView(R.id.text_team_names) public TextView mTextTeamNames;
    @BindView(R.id.tet_match_date) public TextView mTextMatchDate;

    @BindView(R.id.image_fan_avatar) public ImageView mImageOpponentAvatar;
    @BindView(R.id.image_player) public ImageView mImagePlayerImage;

    @BindView(R.id.text_fan_name) public TextView mTextOpponentName;
    @BindView(R.id.text_description) public TextView mTextPlayerName;

    public OnChallengeAcceptListener mChallengeListener;
    public FavPlayerChangedListener mFavPlayerListener;

    public List<Game> mChallenges = new ArrayList<>();

    /*
    * OVERRIDE
    * */

    @Override public int getLayoutId() {return R.layout.bottom_sheet_accept_challenge;}
    @Override public boolean isBottomSheet() {return false;}
    @Override public void C1() {D = true; getBaseActivity().trackScreen(ScreenType.ACCEPT_CHALLENGE);}

    @Override public void t1(Bundle savedInstanceState) {
        super.t1(savedInstanceState);
        // Replaces the empty initial list with the list stored under "challenges". Every later
        // get(0) assumes it holds at least one entry.
        mChallenges = g.getParcelableArrayList("challenges");
    }

    @Override public void p1(Bundle savedInstanceState) {
        super.p1(savedInstanceState);
        // The fragment from i1() must implement both listeners, or this throws RuntimeException
        // before anything is bound.
        if ((i1() instanceof OnChallengeAcceptListener)) {
            mChallengeListener = (OnChallengeAcceptListener) i1();
        } else {
            throw new RuntimeException("Target 'getTargetFragment()' fragment must implement OnChallengeAcceptListener");
        }
        if ((i1() instanceof FavPlayerChangedListener)) {
            mFavPlayerListener = (FavPlayerChangedListener) i1();
        } else {
            throw new RuntimeException("Target 'getTargetFragment()' fragment must implement OnFavPlayerChangedListener");
        }
        // Runs only after both listeners are set, because accepting later calls
        // mChallengeListener.
        bindChallenge();
    }

    @Override public void showEmptyState() {
        new UpdateAvatarDialogFragment().showDialog(a1());
    }

    @Override public void setupComponent() {
        ComponentFactoryImpl factory = (ComponentFactoryImpl) component;
        GameApi gameApi = factory.component.getUserRepo();
        Objects.requireNonNull(gameApi, "Cannot return null from a non-@Nullable component method");
        SessionStore sessionStore = factory.component.getTokenStore();
        Objects.requireNonNull(sessionStore, "Cannot return null from a non-@Nullable component method");
        ClubApi clubApi = factory.component.getAuthRepo();
        Objects.requireNonNull(clubApi, "Cannot return null from a non-@Nullable component method");
        presenter = new PlayerPresenter(gameApi, sessionStore, clubApi);
    }

    /**
     * Runs once per accepted challenge. The cancel and the listener call both read the head, so
     * they must come before it is removed.
     */
    @Override public void showLoading3() {
        // Hide notification
        NotificationManager notificationManager = (NotificationManager) getBaseActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        // The id must equal the int used when the notification was posted. Objects.hashCode of a
        // long folds the high half in: 42 gives 42, and 4294967297 (2^32+1) gives 0.
        notificationManager.cancel(Objects.hashCode(mChallenges.get(0).getGameId()));

        // Notify changes
        mChallengeListener.onChallengeAccepted(mChallenges.get(0).getMatch().getHomeTeamName());
        // Dropping the head advances the queue. When it empties, f2() is called instead of
        // binding, since bindChallenge would call get(0) on an empty list.
        mChallenges.remove(0);
        // Update
        if (mChallenges.isEmpty()) f2();
        else bindChallenge();
    }

    @Override public void acceptChallenge(long playerId, Player oldPlayer) {
        // Acts on the head challenge's game id.
        presenter.loadPlayer(mChallenges.get(0).getGameId());
    }

    /**
     * Throws if the list is empty. A null head calls f2() instead of filling the views.
     */
    public final void bindChallenge() {
        final Game challenge = mChallenges.get(0);
        if (challenge == null) {
            f2();
        } else {
            mTextTeamNames.setText(String.format(Locale.getDefault(), "%s - %s", challenge.getMatch().getAwayTeamName().getName(), challenge.getMatch().getSecondTeam().getName()));
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMMM, EEEE, HH:mm", Locale.getDefault());
            mTextMatchDate.setText(simpleDateFormat.format(new Date(challenge.getMatch().getMatchId())));
            ViewHelper.applyImageOptions(f.b.a.b.g(getBaseActivity()).p(challenge.getUser().getAvatarUrl())).G(mImageOpponentAvatar);
            // Uses only the first selection. A challenge with no selections makes get(0) throw.
            ViewHelper.applyImageOptions(f.b.a.b.g(getBaseActivity()).p(challenge.getSelections().get(0).selectedPlayer.getImageUrl())).G(mImagePlayerImage);
            mTextOpponentName.setText(String.format(Locale.getDefault(), "%s %s", challenge.getUser().getDisplayName(), h1(R.string.picked)));
            mTextPlayerName.setText(challenge.getSelections().get(0).selectedPlayer.getName());
        }
    }
}
