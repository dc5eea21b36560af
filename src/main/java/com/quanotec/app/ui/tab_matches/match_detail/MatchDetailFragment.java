/*
 * Shows one match's detail screen as a two-page ViewPager2 and relays presenter results into the
 * child fragments found under the tags "f0" (cast to FansFragment) and "f1" (cast to
 * MatchReportFragment). setupComponent builds the MatchReportPresenter, and it must run before
 * onCreate, which copies the match record and any push type into that presenter. The presenter
 * keeps the shared state (matchInfo, selectedItem, lastResult, prize), and the view callbacks
 * write directly into the child fragments' presenters and adapters. onResume opens the live event
 * stream, refreshes, registers the challenge receiver and adds the layout listener, and onPause
 * undoes each of these in turn.
 */
package com.quanotec.app.ui.tab_matches.match_detail;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quanotec.R;
import com.quanotec.app.ui.main.MainActivity;
import com.quanotec.app.ui.tab_matches.accept_challenges.AcceptChallengeBottomSheet;
import com.quanotec.app.ui.tab_matches.match_detail.fan_zone.FansFragment;
import com.quanotec.app.ui.tab_matches.match_detail.fan_zone.leaderboard.FansLeaderboardFragment;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.MatchReportFragment;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.all_actions.AllActionsFragment;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.compare_players.BrivaTorFragment;
import com.quanotec.app.ui.tab_matches.match_detail.match_report.summary.MatchSummaryFragment;
import com.quanotec.app.ui.tab_matches.match_detail.profile.ProfileParentFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import app.model.enums.MatchStateFilter;
import app.model.enums.NotificationType;
import app.model.enums.StatCategory;
import app.network.api.MatchActionApi;
import app.network.api.ConnectionApi;
import app.network.api.GameApi;
import app.network.api.ClubApi;
import app.network.api.SessionStore;
import app.account.model.Game;
import app.account.model.Prize;
import app.data.model.Player;
import app.data.model.MatchEvent;
import app.data.model.PlayerSummary;
import f.h.a.a.c.c.a.models.EventRecord;
import f.h.a.a.c.c.a.events.BaseEvent;
import app.match.events.impl.MatchStoriesEvent;
import app.match.events.impl.MatchSummaryEvent;
import app.component.ComponentFactoryImpl;
import app.ui.BaseFragment;
import app.ui.BaseListFragment;
import app.match.detail.ConnectErrorConsumer;
import app.match.detail.LogDisconnectAction;
import app.match.detail.DisconnectErrorConsumer;
import app.match.detail.FavPlayerVisibilityListener;
import app.match.detail.MatchDetailPagerFactory;
import app.match.detail.MatchIdReceiver;
import app.match.detail.MatchReportListener;
import app.match.detail.MatchReportPresenter;
import app.match.detail.MatchReportView;
import app.match.detail.PageChangeListener;
import app.match.detail.ShowTutorialAction;
import app.match.detail.SocketEventConsumer;
import app.match.detail.SoundLoadListener;
import app.match.detail.TabConfigurator;
import app.matchreport.tabs.items.ItemsPresenter;
import app.matches.summary.presenter.SummaryPresenter;
import app.feed.view.PageFragmentAdapter;
import app.feed.view.MultiTypeAdapter;
import app.util.TextSizeProperties;
import app.feed.view.listener.FavPlayerChangedListener;
import app.platform.client.common.listener.OnChallengeAcceptListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;
import app.util.ViewUtils;

public class MatchDetailFragment extends BaseFragment<MatchReportPresenter> implements
        MatchReportView,
        MatchReportListener,
        OnChallengeAcceptListener,
        FavPlayerChangedListener {

    @BindView(R.id.favPlayersBlock)
    public ConstraintLayout mConstraintFavPlayer;
    @BindView(R.id.civ_player_avatar)
    public CircleImageView mCivSelectedPlayerAvatar;
    @BindView(R.id.text_plus)
    public TextView mTextPlus;
    @BindView(R.id.image_robot)
    public ImageView mImageRobot;
    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    @BindView(R.id.text_score)
    public TextView mTextScore;
    @BindView(R.id.text_player_name)
    public TextView mTextSelectedPlayerName;
    @BindView(R.id.text_animated_point)
    public TextView mTextAnimatedPoint;
    @BindView(R.id.view_pager)
    public ViewPager2 mViewPager;
    @BindView(R.id.frame_placeholder)
    public FrameLayout mFramePlaceholder;

    /**
     * Created in onViewCreated, added to the activity's content view in onResume, removed in
     * onPause and cleared in onDestroyView, so each add has a matching remove.
     */
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /**
     * Built lazily by the first showScore call and released in onDestroy, so it stays null for
     * screens that never show a score.
     */
    public SoundPool soundPool;
    /**
     * Stays -1 until showScore loads the sound, and showScore plays nothing while it is -1.
     */
    public int soundId = -1;
    /**
     * Registered for "new_challenge" only between onResume and onPause.
     */
    public BroadcastReceiver newChallengeReceiver;
    /** Whether the pages were checked against the favourite player of the first load. */
    public boolean pagesChecked;

    /**
     * Stores the record under "match_info_model", the same key that onCreate reads back and
     * onSaveInstanceState writes.
     */
    public static MatchDetailFragment newInstance(EventRecord matchInfo) {
        MatchDetailFragment matchDetailFragment = new MatchDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("match_info_model", matchInfo);
        matchDetailFragment.setArguments(args);
        return matchDetailFragment;
    }

    /**
     * The cast assumes the injected component is a ComponentFactoryImpl. Each requireNonNull
     * throws at once rather than handing the presenter a null dependency, and onCreate
     * dereferences this presenter, so the method must run first.
     */
    @Override
    public void setupComponent() {
        // builds the presenter from the dependencies exposed by the component
        ComponentFactoryImpl fragmentComponent = (ComponentFactoryImpl) component;
        SessionStore userApi = fragmentComponent.component.getTokenStore();
        Objects.requireNonNull(userApi, "Cannot return null from a non-@Nullable component method");
        GameApi matchApi = fragmentComponent.component.getUserRepo();
        Objects.requireNonNull(matchApi, "Cannot return null from a non-@Nullable component method");
        MatchActionApi challengeApi = fragmentComponent.component.getCredentialsRepo();
        Objects.requireNonNull(challengeApi, "Cannot return null from a non-@Nullable component method");
        ConnectionApi connectionApi = fragmentComponent.component.getTokenRepo();
        Objects.requireNonNull(connectionApi, "Cannot return null from a non-@Nullable component method");
        ClubApi playerApi = fragmentComponent.component.getAuthRepo();
        Objects.requireNonNull(playerApi, "Cannot return null from a non-@Nullable component method");
        presenter = new MatchReportPresenter(matchApi, userApi, challengeApi, connectionApi, playerApi);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_match_detail;
    }

    /**
     * Gives every BaseListFragment child this fragment as its tracker. showPlayerList later casts
     * a tracker back to this class to read the prize.
     */
    @Override
    public void onAttachFragment(Fragment childFragment) {
        if (childFragment instanceof BaseListFragment) {
            ((BaseListFragment) childFragment).tracker = this;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d("test_bundle", "MatchDetailFragment: onCreate(). savedInstanceState == null ? "
                + (savedInstanceState == null));

        // Saved state takes priority over the arguments. onSaveInstanceState writes only the match
        // record, so after a restore the push type key is absent and lastResult is left unchanged.
        // When neither bundle exists, the next line throws a NullPointerException.
        Bundle bundle = savedInstanceState != null
                ? savedInstanceState
                : getArguments();

        presenter.matchInfo = bundle.getParcelable("match_info_model");

        if (bundle.containsKey("push_notification_type")) {
            presenter.lastResult = NotificationType.fromKey(bundle.getString("push_notification_type"));
        }

        newChallengeReceiver = new MatchIdReceiver(this);

        // These keys read presenter.sessionStore and matchInfo, so both must already be set by
        // this point.
        setCustomKey("user_id", String.valueOf(presenter.sessionStore.getUserId()));
        setCustomKey("match_id", String.valueOf(presenter.matchInfo.eventId));
        setCustomKey("match_start_date", String.valueOf(presenter.matchInfo.scheduledStartDate));
        setCustomKey("match_type", getMatchStatus().toString());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A presenter that is still attached keeps its current view.
        if (!presenter.isViewAttached()) {
            presenter.view = this;
        }
        Log.d("test_bundle", "MatchDetailFragment: onViewCreated(). savedInstanceState == null ? "
                + (savedInstanceState == null));

        globalLayoutListener = new FavPlayerVisibilityListener(this);

        // The adapter has two pages. With an offscreen limit of 2 - 1 = 1, both pages stay
        // created, so the callbacks below can find "f0" and "f1" even when those pages are not
        // shown.
        PageFragmentAdapter pagerAdapter = new PageFragmentAdapter(this, 2, new MatchDetailPagerFactory(this));
        mViewPager.setAdapter(pagerAdapter);

        mViewPager.setOffscreenPageLimit(pagerAdapter.getItemCount() - 1);

        // attach needs the adapter set above. The page callback is registered after the mediator.
        new TabLayoutMediator(mTabLayout, mViewPager, new TabConfigurator(this)).attach();
        mViewPager.registerOnPageChangeCallback(new PageChangeListener(this));

        NotificationType lastResult = presenter.lastResult;
        // Because this switches on ordinal, it depends on NotificationType's declaration order.
        // The listed ordinals select page 1 and every other value leaves the pager on page 0.
        if (lastResult != null) {
            // these notification types open the match report tab
            switch (lastResult.ordinal()) {
                case 0:
                case 1:
                case 7:
                case 8:
                case 9:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                    mViewPager.setCurrentItem(1);
                    break;
                default:
                    break;
            }
        }

        // Child 0 of the TabLayout is the strip that holds one view per tab, and it is filled only
        // after the mediator attaches. Each tab gets the selector background and a 40dp height,
        // the first tab gets a 12dp start margin and the last a 12dp end margin, so a single tab
        // would get both.
        ViewGroup vg = (ViewGroup) mTabLayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            vgTab.setBackground(getBaseActivity().getDrawable(R.drawable.selector_tab));
            vgTab.getLayoutParams().height = (int) ViewUtils.dpToPx(40);
            if (j == 0) {
                ((LinearLayout.LayoutParams) vgTab.getLayoutParams()).setMarginStart((int) ViewUtils.dpToPx(12));
            }
            if (j == tabsCount - 1) {
                ((LinearLayout.LayoutParams) vgTab.getLayoutParams()).setMarginEnd((int) ViewUtils.dpToPx(12));
            }
        }

        mTextScore.setText(presenter.matchTitle);
        refreshSelection();

        // Shows or hides the placeholder frame and robot image. On page 0 shouldShowPlaceholder is
        // false, so both stay hidden unless a push type moved the pager to page 1.
        setSwipeEnabled(shouldShowPlaceholder());

        // Goes through presenter.view to reach showEmpty, which starts the tutorial only for
        // ongoing or upcoming matches.
        if (presenter.sessionStore.shouldShowMatchDetailTutorial()) {
            ((MatchReportView) presenter.view).showEmpty();
        }
    }

    @Override
    public void showTitle() {
        mTextScore.setText(presenter.matchTitle);
    }

    @Override
    public void hideProgress() {

    }

    /**
     * The pages are built before the first load tells the favourite player. When the first load
     * brings one and the fans page was built without it, the pages are built again, so that the
     * fans page gets its leading insights tab. The page shown stays. A favourite picked later, with
     * the fans page's sheets open, leaves the pages as they are.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        // Before page 0 exists, the lookup returns null. pagesChecked then stays false, so a later
        // call repeats the check.
        FansFragment fansFragment = (FansFragment) getChildFragmentManager().findFragmentByTag("f0");
        if (!pagesChecked && presenter.loaded && fansFragment != null) {
            pagesChecked = true;
            if (isFavouritePlayerSet() && fansFragment.firstTabPosition == -1) {
                int page = mViewPager.getCurrentItem();
                mViewPager.setAdapter(new PageFragmentAdapter(this, 2, new MatchDetailPagerFactory(this)));
                mViewPager.setCurrentItem(page, false);
            }
        }
    }

    /**
     * This returns true only off page 0, for an UPCOMING match whose scheduledStartDate is still ahead of
     * now. For example, five minutes before start on page 1 shows the placeholder.
     */
    public boolean shouldShowPlaceholder() {
        if (mViewPager.getCurrentItem() == 0) {
            return false;
        }

        // Example: a match starting in 300000 ms gives a positive difference, so on page 1 this
        // returns true. Once the start time is reached or passed, the difference is zero or less
        // and the result becomes false.
        return getMatchStatus() == MatchStateFilter.UPCOMING && !(presenter.matchInfo.category
                == MatchStateFilter.ONGOING || presenter.matchInfo.scheduledStartDate
                - System.currentTimeMillis() <= 0);
    }

    public boolean isFavouritePlayerSet() {
        return presenter.selectedItem != null;
    }

    @Override
    public void refreshSelection() {
        PlayerSummary selectedItem = presenter.selectedItem;
        // The block is hidden only for a completed match with no favourite. Otherwise it is shown
        // even when no player is picked, and the plus text stays visible.
        if (getMatchStatus() == MatchStateFilter.COMPLETED && presenter.selectedItem == null) {
            mConstraintFavPlayer.setVisibility(View.GONE);
        } else {
            mConstraintFavPlayer.setVisibility(View.VISIBLE);
        }

        // With no selection the avatar and name keep whatever they last showed.
        if (selectedItem == null) {
            return;
        }

        Glide.with(this)
                .load(selectedItem.getImageUrl())
                .into(mCivSelectedPlayerAvatar);
        mTextSelectedPlayerName.setText(selectedItem.getName());
        mTextPlus.setVisibility(View.GONE);
    }

    @Override
    public void setSwipeEnabled(boolean enabled) {
        if (enabled) {
            mFramePlaceholder.setVisibility(View.VISIBLE);
            mImageRobot.setVisibility(View.VISIBLE);
        } else {
            mFramePlaceholder.setVisibility(View.GONE);
            mImageRobot.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPlayerList() {
        // Assumes the fans page exists, which the offscreen limit set in onViewCreated provides.
        // The leaderboard itself may not be created yet.
        FansFragment fansFragment = (FansFragment) getChildFragmentManager().findFragmentByTag("f0");
        FansLeaderboardFragment leaderboardFragment = fansFragment.getLeaderboardFragment();
        if (leaderboardFragment != null) {
            leaderboardFragment.leaderboardAdapter.notifyDataSetChanged();
            // Reads the prize through the leaderboard's tracker, so that tracker must be a
            // MatchDetailFragment. Without a prize, the prize block keeps its current visibility.
            Prize prize = ((MatchDetailFragment) leaderboardFragment.tracker).presenter.prize;
            if (prize != null) {
                leaderboardFragment.mTextPrizeTitle.setText(prize.title);
                leaderboardFragment.mTextPrizeDescription.setText(prize.description);
                leaderboardFragment.mConstraintPrize.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFavPlayerChanged(long eventId, Player player) {
        // Turns the full Player into the four-field PlayerSummary that the presenter keeps as its
        // selection.
        presenter.setSelectedItem(new PlayerSummary(player.getPlayerId(),
                player.getName(),
                player.getImageUrl(),
                player.getTeamId()));
        // For matches that are not ongoing, subscriptions are dropped and the data reloaded with
        // refresh(false, true). An ongoing match keeps its live subscriptions.
        if (getMatchStatus() != MatchStateFilter.ONGOING) {
            presenter.unsubscribe();
            presenter.refresh(false, true);
        }
        FansFragment fansFragment = (FansFragment) getChildFragmentManager().findFragmentByTag("f0");
        // The players list reloads only when its fragment exists. The lineup refresh after it runs
        // in every case.
        if (fansFragment.findPlayersFragment() != null) {
            fansFragment.findPlayersFragment().presenter.loadItems();
        }
        presenter.refreshLineup();
    }

    public MatchStateFilter getMatchStatus() {
        return presenter.matchInfo.category;
    }

    public int getTeamId() {
        // The narrowing cast keeps only the low 32 bits of the id.
        return (int) presenter.matchInfo.homeTeamId;
    }

    public int getCurrentMinute() {
        return (int) presenter.matchInfo.awayTeamId;
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("test_bundle", "MatchDetailFragment: onStart()");
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.d("test_bundle", "MatchDetailFragment: onResume()");
        EventRecord matchInfo = presenter.matchInfo;
        // live updates are needed during the match and within ten minutes before kick-off
        boolean connectNeeded = false;
        if (matchInfo.category == MatchStateFilter.ONGOING) {
            connectNeeded = true;
        } else if (matchInfo.category == MatchStateFilter.UPCOMING) {
            // Example: a start nine minutes away gives 540000 ms, which is 540 s, below 600, so
            // the stream connects. A start time in the past gives a negative value and also
            // connects. At exactly 600 s it does not.
            long matchStartTime = matchInfo.scheduledStartDate - System.currentTimeMillis();
            connectNeeded = TimeUnit.MILLISECONDS.toSeconds(matchStartTime) < 600;
        }
        if (connectNeeded) {
            // The subscription goes into presenter.disposables alongside the presenter's other
            // subscriptions, which onPause's unsubscribe call covers.
            Disposable disposable = presenter.socketManager
                    .streamEvents(matchInfo.eventId, matchInfo.homeTeamId)
                    .subscribe(new SocketEventConsumer(presenter), new ConnectErrorConsumer(presenter));
            presenter.disposables.add(disposable);
        }
        // Runs on every resume, whether or not the stream was opened.
        presenter.refresh(true, false);

        presenter.loadInvites();

        // Each resume registers the receiver and each pause unregisters it, so the two calls
        // always come in pairs.
        LocalBroadcastManager
                .getInstance(getBaseActivity())
                .registerReceiver(newChallengeReceiver,
                        new IntentFilter("new_challenge"));

        getBaseActivity().findViewById(android.R.id.content)
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    public void onPause() {
        super.onPause();

        Log.d("test_bundle", "MatchDetailFragment: onPause()");
        // Disconnect is called on every pause, even when onResume opened no stream. Its result and
        // any error are only passed to the logging consumers.
        presenter.socketManager.disconnect()
                .subscribe(LogDisconnectAction.INSTANCE, DisconnectErrorConsumer.INSTANCE);
        presenter.unsubscribe();
        LocalBroadcastManager.getInstance(getBaseActivity()).unregisterReceiver(newChallengeReceiver);
        getBaseActivity().findViewById(android.R.id.content)
                .getViewTreeObserver()
                .removeOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    public void onStop() {
        super.onStop();

        Log.d("test_bundle", "MatchDetailFragment: onStop()");
    }

    @Override
    public void onDestroyView() {
        Log.d("test_bundle", "MatchDetailFragment: onDestroyView()");
        // onViewCreated builds a new listener for the next view, so the old one is not reused.
        globalLayoutListener = null;

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        Log.d("test_bundle", "MatchDetailFragment: onDestroy()");

        // soundPool exists only after showScore has run. The sample is unloaded before the pool is
        // released, and the field is then cleared so a later showScore would build a new pool.
        if (soundPool != null) {
            soundPool.unload(soundId);
            soundPool.release();
        }
        soundPool = null;

        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        Log.d("test_bundle", "MatchDetailFragment: onDetach()");
    }

    @Override
    public void onChallengeAccepted(long matchId) {
        // The one-on-one list reloads as it does for a sent challenge.
        LocalBroadcastManager.getInstance(getBaseActivity()).sendBroadcast(new Intent("challenge_sent"));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        Log.d("test_bundle", "MatchDetailFragment: onSaveInstanceState()");

        // Only the match record is saved. onCreate reads it back before it looks at the arguments.
        outState.putParcelable("match_info_model", presenter.matchInfo);
    }

    @Override
    public void showEmpty() {
        // For completed matches nothing happens and the shown flag is not set, so the tutorial
        // check in onViewCreated triggers again next time.
        if (getMatchStatus() == MatchStateFilter.ONGOING
                || getMatchStatus() == MatchStateFilter.UPCOMING) {
            presenter.sessionStore.setMatchDetailTutorialShown();
            // The flag is stored before the tutorial runs. The action is posted 100 ms later on
            // the calling thread's looper.
            new Handler().postDelayed(new ShowTutorialAction(this), 100);
        }
    }

    @Override
    public void showScore(StatCategory statCategory, double expToAdd) {
        if (soundPool == null) {
            AudioAttributes attributes =
                    new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                            .build();
            // One stream means only one pop can play at a time.
            soundPool =
                    new SoundPool.Builder()
                            .setMaxStreams(1)
                            .setAudioAttributes(attributes)
                            .build();
            soundPool.setOnLoadCompleteListener(new SoundLoadListener(this));
            // load returns the sample id at once while loading goes on in the background, and
            // SoundLoadListener is told when it ends.
            soundId = soundPool.load(getBaseActivity().getApplication(), R.raw.pop, 1);
        }

        int textColor = R.color.white;
        // The colour depends on StatCategory declaration order. Ordinals without a case leave
        // textColor white.
        switch (statCategory.ordinal()) {
            case 1:
                textColor = R.color.attack_color;
                break;
            case 2:
                textColor = R.color.defence_color;
                break;
            case 3:
                textColor = R.color.off_the_ball_color;
                break;
            case 4:
                textColor = R.color.shots_color;
                break;
            case 6:
                textColor = R.color.love_color;
                break;
        }
        // Every number goes to one of the branches below, so only NaN keeps 14.
        int textSize = 14;
        // Example: expToAdd 250 gives 20 sp, which the animator grows to 42 sp. Values below 100,
        // negatives included, give 16 sp.
        if (expToAdd < 100) {
            textSize = 16;
        } else if (expToAdd >= 100 && expToAdd < 500) {
            textSize = 20;
        } else if (expToAdd >= 500) {
            textSize = 24;
        }

        // Math.round gives a long for "%+d". For example, 249.6 shows as "+250" and -3 shows as
        // "-3".
        mTextAnimatedPoint.setText(String.format(Locale.getDefault(), "%+d", Math.round(expToAdd)));
        mTextAnimatedPoint.setTextColor(getResources().getColor(textColor));
        mTextAnimatedPoint.setTextSize(textSize);

        int yOffset = -140;
        int maxXOffset = 140;
        // nextInt excludes its upper bound, so the sideways drift is from -140 to 139 dp.
        int xOffset = ThreadLocalRandom.current().nextInt(-maxXOffset, maxXOffset);

        // The view is reset before each animation so every score starts from its rest position at
        // full opacity.
        mTextAnimatedPoint.setTranslationX(0);
        mTextAnimatedPoint.setTranslationY(0);
        mTextAnimatedPoint.setAlpha(1);

        ObjectAnimator translationX = ObjectAnimator.ofFloat(mTextAnimatedPoint,
                View.TRANSLATION_X, ViewUtils.dpToPx(xOffset));
        ObjectAnimator translationY = ObjectAnimator.ofFloat(mTextAnimatedPoint,
                View.TRANSLATION_Y, ViewUtils.dpToPx(yOffset));
        ObjectAnimator textSizeAnimator = ObjectAnimator.ofFloat(mTextAnimatedPoint,
                TextSizeProperties.TEXT_SIZE, textSize + 22);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mTextAnimatedPoint, View.ALPHA, 0);

        AnimatorSet animatorSet = new AnimatorSet();
        // Over 3.5 s the text moves up 140 dp, drifts sideways, grows by 22 sp and fades to alpha
        // 0, slowing toward the end.
        animatorSet.playTogether(translationX, translationY, textSizeAnimator, alpha);
        animatorSet.setDuration(3500);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.start();

        // No sound plays while soundId is still -1.
        if (soundId != -1) {
            soundPool.play(soundId, 1, 1, 1, 0, 1);
        }
    }

    public final MatchReportFragment getMatchReportFragment() {
        // Returns null until the page at position 1 has been created.
        return (MatchReportFragment) getChildFragmentManager().findFragmentByTag("f1");
    }

    @Override
    public void showActions() {
        BrivaTorFragment brivaTorFragment = getMatchReportFragment().findBrivaTorFragment();
        if (brivaTorFragment != null) {
            MultiTypeAdapter adapter = brivaTorFragment.playersAdapter;
            // The players adapter gets a new filtered list before it is refreshed. The placeholder
            // is then checked again, because its result depends on the current page.
            adapter.items = brivaTorFragment.getFilteredPlayers();
            adapter.notifyDataSetChanged();
        }
        setSwipeEnabled(shouldShowPlaceholder());
    }

    @Override
    public void showMatchInfo(MatchStoriesEvent actionsEvent) {
        // New stories are added only while the report page is shown with its inner pager on tab 3
        // and the "f3" fragment exists. Otherwise this call does not add them.
        if (mViewPager.getCurrentItem() == 1) {
            MatchReportFragment matchReportFragment = getMatchReportFragment();
            if (matchReportFragment.mViewPager.getCurrentItem() == 3
                    && matchReportFragment.getChildFragmentManager().findFragmentByTag("f3") != null) {
                AllActionsFragment actionsFragment =
                        (AllActionsFragment) matchReportFragment.getChildFragmentManager().findFragmentByTag("f3");
                List<MatchEvent> actions = actionsEvent.stories;
                ((ItemsPresenter) actionsFragment.presenter).items.addAll(0, actions);
                RecyclerView.Adapter adapter = actionsFragment.adapter;
                adapter.notifyItemRangeInserted(0, actions.size());
                actionsFragment.updateNewPostsButton();
            }
        }
    }

    @Override
    public void showStats(MatchSummaryEvent statsEvent) {
        if (mViewPager.getCurrentItem() == 1) {
            MatchReportFragment matchReportFragment = getMatchReportFragment();
            if (matchReportFragment.mViewPager.getCurrentItem() == 2
                    && matchReportFragment.getChildFragmentManager().findFragmentByTag("f2") != null) {
                MatchSummaryFragment summaryFragment =
                        (MatchSummaryFragment) matchReportFragment.getChildFragmentManager().findFragmentByTag("f2");
                List<BaseEvent> items = statsEvent.summaries;
                SummaryPresenter summaryPresenter = summaryFragment.presenter;
                // The summary list is replaced entirely rather than merged. loaded is set on the
                // first update, and only under the same page and tab 2 conditions as above.
                summaryPresenter.events.clear();
                summaryPresenter.events.addAll(items);
                if (!summaryPresenter.loaded) {
                    summaryPresenter.loaded = true;
                }
                summaryFragment.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showInvites(List<Game> playerChallenge) {
        // The sheet is looked up by its simple class name in the parent manager, so at most one
        // sheet is shown.
        if (getParentFragmentManager().findFragmentByTag(AcceptChallengeBottomSheet.class.getSimpleName()) == null) {
            // The new sheet gets a copy of the list in its arguments, and this fragment as its
            // target.
            ArrayList<Game> parcelablePlayerCards = new ArrayList<>(playerChallenge);
                AcceptChallengeBottomSheet bottomSheet = new AcceptChallengeBottomSheet();
                final Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("challenges", parcelablePlayerCards);
                bottomSheet.setArguments(bundle);
                bottomSheet.setTargetFragment(this, 0);
                bottomSheet.show(getParentFragmentManager(), AcceptChallengeBottomSheet.class.getSimpleName());
        } else {
            AcceptChallengeBottomSheet bottomSheet = (AcceptChallengeBottomSheet) getParentFragmentManager().findFragmentByTag(AcceptChallengeBottomSheet.class.getSimpleName());
            Objects.requireNonNull(bottomSheet);
            // Only this path reverses the list, in place, so the caller's own list is reordered
            // before the open sheet takes it and binds again.
            Collections.reverse(playerChallenge);
            bottomSheet.mChallenges = playerChallenge;
            bottomSheet.bindChallenge();
        }
    }

    /**
     * The host activity must be a MainActivity. The profile opens with this match's id, the given
     * element id and 0.
     */
    public void openProfile(long elementId) {
        ((MainActivity) getBaseActivity())
                .showFragment(ProfileParentFragment.newInstance(presenter.matchInfo.eventId, elementId, 0));
    }
}
