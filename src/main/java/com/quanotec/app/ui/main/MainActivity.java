/*
 * Hosts the app's tab screens: the bottom navigation bar decides which fragment fills the single
 * frame container, and each tab fragment is created once, cached in a field and reused.
 * showFragment keeps one back stack entry per fragment class, so choosing a tab already on the
 * stack pops back to it, and back and up navigation work on that stack. On a fresh start the
 * matches tab opens, and a push forwarded by SplashActivity reports delivery and then opens a
 * match detail, the leagues tab or the bot item. Device registration runs on every creation and
 * the customer update on every pause.
 */
package com.quanotec.app.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quanotec.R;
import com.quanotec.app.ui.tab_leagues.LeaguesFragment;
import com.quanotec.app.ui.tab_matches.match_detail.MatchDetailFragment;
import com.quanotec.app.ui.tab_matches.match_list.MatchListFragment;
import com.quanotec.app.ui.tab_profile.UserProfileFragment;
import com.quanotec.app.ui.tab_twelve.TwelveFragment;

import app.model.enums.NotificationType;
import app.analytics.payload.challenge.ChallengeInvite;
import app.analytics.payload.challenge.ChallengeMatch;
import app.analytics.payload.challenge.InvitedFromChallengeEvent;
import app.analytics.payload.challenge.ChallengeUser;
import f.h.a.a.c.c.a.models.EventRecord;
import app.insights.params.MatchInsightsSectionParams;
import app.insights.params.MatchInsightsDetailsParams;
import app.component.TokenComponent;
import app.ui.BaseActivity;
import app.main.MainPresenter;
import app.main.MainView;
import app.main.BottomNavSyncListener;
import app.main.CrashlyticsLogger;
import app.main.NoOpActionOne;
import app.main.NoOpActionTwo;
import app.main.NoOpActionThree;
import app.main.NoOpActionFour;
import app.main.ShowErrorConsumer1;
import app.main.ShowErrorConsumer2;
import app.main.ShowErrorConsumer3;

import io.reactivex.disposables.Disposable;

/**
 * Implements both bottom navigation callbacks: selection swaps fragments through showFragment,
 * while reselection acts only on the matches tab.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainView,
        BottomNavigationView.OnNavigationItemSelectedListener,
        BottomNavigationView.OnNavigationItemReselectedListener {

    /**
     * Filled by MainActivity_ViewBinding and set to null on unbind; onCreate uses it right after
     * super.onCreate, so binding must be done by then.
     */
    @BindView(R.id.bottom_nav_view)
    public BottomNavigationView mBottomNav;

    /**
     * Tab fragments stay null until their tab is first chosen and are then kept, so later
     * selections reuse the same instance; a league push can also create the leagues one early.
     */
    public TwelveFragment twelveFragment;
    public MatchListFragment matchListFragment;
    public LeaguesFragment leaguesFragment;
    public UserProfileFragment userProfileFragment;

    public static Intent newIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * These extra keys must match the ones read in onCreate. The type is stored as its key and
     * restored with NotificationType.fromKey. selection may be null, as for ON_30_DAYS_REACTIVATION.
     */
    public static Intent newNotificationIntent(Context context, NotificationType gameState, Parcelable selection, String cioDeliveryId, String cioDeliveryToken) {
        Intent intent = newIntent(context);
        intent.putExtra("push_notification_type", gameState.key);
        intent.putExtra("parcelable_object", selection);
        intent.putExtra("cio_delivery_id", cioDeliveryId);
        intent.putExtra("cio_delivery_token", cioDeliveryToken);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.acivity_main;
    }

    @Override
    public void setupComponent() {
        // The push and lifecycle code below reads the repositories, session store and disposables
        // from this presenter.
        presenter = ((TokenComponent) component).gsonProvider.get();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // Returning true marks the tapped item as selected, while false leaves the previous item
        // highlighted, as happens for the bot item and for unknown ids.
        switch (menuItem.getItemId()) {
            case R.id.twelve:
                return onOptionItemSelectedTwelve(menuItem);
            case R.id.matches:
                return onOptionItemSelectedMatches(menuItem);
            case R.id.leagues:
                return onOptionItemSelectedLeagues(menuItem);
            case R.id.bot:
                return onOptionItemSelectedBot(menuItem);
            case R.id.profile:
                return onOptionItemSelectedProfile(menuItem);
            default:
                return false;
        }
    }

    private boolean onOptionItemSelectedTwelve(MenuItem menuItem){
        if (twelveFragment == null) {
            twelveFragment = TwelveFragment.newInstance();
        }
        showFragment(twelveFragment);
        return true;
    }

    private boolean onOptionItemSelectedMatches(MenuItem menuItem){
        if (matchListFragment == null) {
            matchListFragment = MatchListFragment.newInstance();
        }
        showFragment(matchListFragment);
        return true;
    }

    private boolean onOptionItemSelectedLeagues(MenuItem menuItem){
        if (leaguesFragment == null) {
            leaguesFragment = LeaguesFragment.newInstance();
        }
        showFragment(leaguesFragment);
        return true;
    }

    private boolean onOptionItemSelectedBot(MenuItem menuItem){
        // Shows a short toast and returns false, so the highlight stays on the previous tab and no
        // fragment changes.
        Toast.makeText(this, "Скоро появится...", Toast.LENGTH_SHORT).show();
        return false;
    }

    private boolean onOptionItemSelectedProfile(MenuItem menuItem){
        if (userProfileFragment == null) {
            userProfileFragment = UserProfileFragment.newInstance();
        }
        showFragment(userProfileFragment);
        return true;
    }

    @Override
    public void onNavigationItemReselected(@NonNull MenuItem item) {
        // Only matches reacts to a second tap, scrolling the list to the top and reloading it; the
        // null check covers a matches fragment never created in this instance.
        switch (item.getItemId()) {
            case R.id.matches:
                if (matchListFragment != null) {
                    matchListFragment.scrollToTop();
                    matchListFragment.onRefresh();
                }
                break;
        }
    }

    /**
     * Tags and back stack entry names both use the simple class name, so each fragment class has
     * at most one entry. If that tag is present, popBackStackImmediate with flag 0 removes only
     * the entries above it: for a stack of MatchListFragment, LeaguesFragment and
     * UserProfileFragment, choosing matches pops the last two. Otherwise the fragment is added to
     * the container and pushed as a new entry. When its class is already on the stack, the passed
     * instance itself is never shown.
     */
    public void showFragment(Fragment fragment) {

        if (getSupportFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName()) != null) {
            getSupportFragmentManager().popBackStackImmediate(fragment.getClass().getSimpleName(), 0);
        } else {
            getSupportFragmentManager()
                    .beginTransaction()
                    .addToBackStack(fragment.getClass().getSimpleName())
                    .add(R.id.frame_container, fragment, fragment.getClass().getSimpleName())
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        // With one entry left, back closes this task's activities instead of popping that entry
        // and leaving the container empty; with more entries, the dispatcher pops the top one.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finishAffinity();
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("test_bundle", "MainActivity: onCreate(). savedInstanceState == null ? " + (savedInstanceState == null));
        // The listeners go on before setSelectedItemId, so that the selection below runs
        // onNavigationItemSelected and shows the match list.
        mBottomNav.setOnNavigationItemSelectedListener(this);
mBottomNav.setOnNavigationItemReselectedListener(this);

        // Fresh start only, because after recreation the fragment manager restores the fragments
        // and the back stack itself.
        if (savedInstanceState == null) {

            mBottomNav.setSelectedItemId(R.id.matches);
        }
        // The up arrow shows only while more than one entry is on the stack, which pairs with
        // onOptionsItemSelected popping one entry for it.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(getSupportFragmentManager().getBackStackEntryCount() > 1);
            }
        });
        getSupportFragmentManager().addOnBackStackChangedListener(new BottomNavSyncListener(this));

        // The savedInstanceState check keeps a recreated activity from handling the same push
        // again and re-posting its events.
        if (savedInstanceState == null && getIntent().hasExtra("push_notification_type")) {
            String cioDeliveryId = getIntent().getExtras().getString("cio_delivery_id");
            String cioDeliveryToken = getIntent().getExtras().getString("cio_delivery_token");
            // Delivery is reported for every push launch. Failures go to crash reporting and never
            // reach the error display.
            Disposable deliveryDisposable = presenter.userRepository.postPushEvent(cioDeliveryId, cioDeliveryToken)
                    .subscribe(NoOpActionOne.INSTANCE, CrashlyticsLogger.INSTANCE);
            presenter.disposables.add(deliveryDisposable);
            // fromKey turns the key written by newNotificationIntent back into the enum value the
            // switch below branches on.
            NotificationType gameState = NotificationType.fromKey(getIntent().getStringExtra("push_notification_type"));
            Fragment fragment;
            // Each case reads "parcelable_object" as the type SplashActivity built for that key.
            // Match and challenge types use MatchInsightsDetailsParams, league types use
            // MatchInsightsSectionParams, and ON_30_DAYS_REACTIVATION has none.
            switch (gameState) {
                case USER_HAS_BEEN_CHALLENGED: {
                    // The match comes from the push params and one user from the current account;
                    // the remaining ids and names are fixed values.
                    MatchInsightsDetailsParams challengedMatch = getIntent().getParcelableExtra("parcelable_object");
                    ChallengeInvite challenge = new ChallengeInvite(0L, 0L, "no data",
                            new ChallengeMatch(challengedMatch.matchId, challengedMatch.scheduledStartDate, challengedMatch.homeTeamName,
                                    challengedMatch.awayTeamName, challengedMatch.seasonId, challengedMatch.competitionId,
                                    challengedMatch.competitionName),
                            new ChallengeUser(presenter.sessionStore.getUserAccount().getImageOriginalOrEmpty(),
                                    presenter.sessionStore.getUserAccount().getUserId(),
                                    presenter.sessionStore.getUserAccount().getUsernameOrEmpty()),
                            new ChallengeUser("no data", 0L, "no data"));
                    // Failures here go to the presenter's error display, unlike the delivery
                    // report above.
                    Disposable challengeDisposable = presenter.userRepository.postEvent(new InvitedFromChallengeEvent(challenge))
                            .subscribe(NoOpActionTwo.INSTANCE, new ShowErrorConsumer1(presenter));
                    presenter.disposables.add(challengeDisposable);
                }
                // an invitation also opens the match it refers to
                case HALF_TIME_SCORE_IN_CHALLENGE:
                case FULL_TIME_SCORE_IN_CHALLENGE:
                case OPPONENT_HAS_PICKED_NEW_PLAYER:
                case MATCH_WITH_CHALLENGE_STARTS:
                case OPPONENT_HAS_ACCEPTED_CHALLENGE:
                case PICKED_PLAYER_BUT_NOT_CHALLENGED_ANYONE:
                case PICKED_PLAYER_WHO_IS_NOT_IN_THE_LINE_UPS:
                case MATCH_START_IN_WHICH_USER_PICKED_A_PLAYER:
                case GOAL_IN_MATCH_IN_WHICH_USER_PICKED_A_PLAYER:
                case ON_AFTER_EVERY_15_MINS:
                case MATCH_INSIGHT:
                case MATCH_HIGHLIGHTS_RED_CARD:
                case MATCH_HIGHLIGHTS_GOAL:
                case MATCH_HIGHLIGHTS_FULL_TIME:
                case MATCH_HIGHLIGHTS_HALF_TIME:
                case MATCH_HIGHLIGHTS_MATCH_START:
                case MATCH_HIGHLIGHTS_MATCH_LINEUPS: {
                    // The matches tab was already selected, so the detail goes on top of it: the
                    // stack becomes MatchListFragment then MatchDetailFragment, back returns to
                    // the list and the up arrow appears.
                    MatchInsightsDetailsParams matchNotification = getIntent().getParcelableExtra("parcelable_object");
                    fragment = MatchDetailFragment.newInstance(new EventRecord(matchNotification.matchId,
                            matchNotification.homeTeamId, matchNotification.awayTeamId, matchNotification.homeTeamName,
                            matchNotification.awayTeamName, matchNotification.matchStatus, matchNotification.scheduledStartDate,
                            matchNotification.competitionName, matchNotification.competitionId, matchNotification.seasonId,
                            matchNotification.insightSectionVisible));
                    // Relies on MatchDetailFragment.newInstance having set an arguments bundle,
                    // since getArguments is used without a null check; the push type is passed
                    // along in that bundle.
                    fragment.getArguments()
                            .putString("push_notification_type", gameState.key);
                    showFragment(fragment);
                    break;
                }
                case ON_LEAGUE_INSIGHT_HAS_BEEN_POSTED:
                case LEAGUE_INSIGHT_OF_FOLLOWED_TEAM: {
                    MatchInsightsSectionParams leagueNotification = getIntent().getParcelableExtra("parcelable_object");
                    if (leaguesFragment == null) {
                        leaguesFragment = LeaguesFragment.newInstance();
                    }
                    // Both fields must be set before setSelectedItemId, because that selection
                    // shows leaguesFragment through onOptionItemSelectedLeagues, which reuses this
                    // instance instead of creating a new one.
                    leaguesFragment.gameState = gameState;
                    leaguesFragment.selection = leagueNotification;
                    mBottomNav.setSelectedItemId(R.id.leagues);
                    break;
                }
                case ON_30_DAYS_REACTIVATION:
                    // Selecting the bot item only shows the toast and returns false, so the match
                    // list stays on screen.
                    mBottomNav.setSelectedItemId(R.id.bot);
                    break;
                // Any other type opens nothing beyond the matches tab, although delivery has
                // already been reported.
                default:
                    break;
            }
        }

        // Runs on every creation, including recreation. Results are ignored and only errors reach
        // the error display.
        Disposable notificationsDisposable = presenter.userRepository.addDevice()
                .subscribe(NoOpActionThree.INSTANCE, new ShowErrorConsumer2(presenter));
        presenter.disposables.add(notificationsDisposable);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("test_bundle", "MainActivity: onStart()");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("test_bundle", "MainActivity: onResume()");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("test_bundle", "MainActivity: onPause()");
        // Runs on every pause, not only when leaving the app; results are ignored and failures go
        // to the presenter's error display.
        Disposable stopDisposable = presenter.userRepository.updateCustomer()
                .subscribe(NoOpActionFour.INSTANCE, new ShowErrorConsumer3(presenter));
        presenter.disposables.add(stopDisposable);
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("test_bundle", "MainActivity: onStop()");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("test_bundle", "MainActivity: onDestroy()");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up pops a single entry, and the arrow is enabled only while more than one entry
            // exists.
            case android.R.id.home:
                getSupportFragmentManager().popBackStack();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d("test_bundle", "MainActivity: onSaveInstanceState() (1 variant)");
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        Log.d("test_bundle", "MainActivity: onSaveInstanceState() (2 variant)");
    }

}
