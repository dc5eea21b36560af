/*
 * Serves as the launch screen and as the entry point for push notifications. When the intent
 * carries a "type" extra, onCreate turns the push bundle into a notification intent for
 * MainActivity and stops there. Otherwise it fetches the current user and passes success or
 * failure to the presenter. openNextScreen, the SplashView callback, sends a logged-in user with a
 * confirmed phone number to MainActivity and anyone else to WelcomeActivity.
 */
package com.quanotec.app.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.quanotec.R;
import com.quanotec.app.ui.main.MainActivity;
import com.quanotec.app.ui.welcome.WelcomeActivity;

import app.model.enums.NotificationType;
import app.insights.params.MatchInsightsSectionParams;
import app.insights.params.MatchInsightsDetailsParams;
import app.network.api.SessionStore;
import app.network.api.ProfileApi;
import app.component.TokenComponent;
import app.ui.BaseActivity;
import com.quanotec.core.presentation.splash.SplashPresenter;
import com.quanotec.core.presentation.splash.SplashView;

import io.reactivex.disposables.Disposable;

import java.util.Objects;

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView {


    @Override
    public void openNextScreen() {
        // Both conditions are needed: a logged-in account whose phone number is not confirmed
        // still goes to WelcomeActivity.
        if (presenter.localRepository.isLoggedIn() && presenter.localRepository.getUserAccount().isPhoneNumberConfirmed()) {
            startActivity(MainActivity.newIntent(this));
        } else {startActivity(new Intent(this, WelcomeActivity.class));
        }
        // The splash finishes after either start, so back from the next screen does not return
        // here.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_new;
    }

    @Override
    public void setupComponent() {
        TokenComponent applicationComponent = (TokenComponent) component;
        ProfileApi remoteRepository = applicationComponent.component.getProfileRepo();
        // Each component getter is checked at once, so a missing dependency fails here rather than
        // inside the presenter.
        Objects.requireNonNull(remoteRepository, "Cannot return null from a non-@Nullable component method");
        SessionStore localRepository = applicationComponent.component.getTokenStore();
        Objects.requireNonNull(localRepository, "Cannot return null from a non-@Nullable component method");
        presenter = new SplashPresenter(remoteRepository, localRepository);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set once a push is forwarded, so the user fetch below is skipped; this path does not
        // check login.
        boolean firstNotification = false;
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("type")) {
            NotificationType gameState = NotificationType.fromKey(getIntent().getStringExtra("type"));
            // Values are read under the push's own key names and passed on under MainActivity's
            // names: "type" becomes push_notification_type and CIO-Delivery-ID becomes
            // cio_delivery_id.
            String cioDeliveryId = getIntent().getExtras().getString("CIO-Delivery-ID");
            String cioDeliveryToken = getIntent().getExtras().getString("CIO-Delivery-Token");
            Parcelable selection = null;

            // The selection's class must match what MainActivity reads for the same type, and any
            // type not listed leaves it null.
            switch (gameState) {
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
                case MATCH_HIGHLIGHTS_MATCH_LINEUPS:
                case USER_HAS_BEEN_CHALLENGED:
                    // The notification is built from the whole extras bundle. USER_HAS_BEEN_CHALLENGED
                    // belongs here because MainActivity reads a MatchInsightsDetailsParams for it.
                    selection = new MatchInsightsDetailsParams(getIntent().getExtras());
                    break;

                // select DRAFT game
                case ON_LEAGUE_INSIGHT_HAS_BEEN_POSTED:
                case LEAGUE_INSIGHT_OF_FOLLOWED_TEAM:
                    // League types get a MatchInsightsSectionParams, which MainActivity hands to
                    // the leagues tab.
                    selection = new MatchInsightsSectionParams(getIntent().getExtras());
                    break;

                // select BOT chat
                case ON_30_DAYS_REACTIVATION:
                    // Nothing is parsed for this type, because MainActivity only selects the bot
                    // item for it.
                    break;

                default:
                    break;
            }

            // Bundle.getString gives null for an absent delivery id or token, and such values are
            // passed on as they are.
            startActivity(MainActivity.newNotificationIntent(this, gameState, selection, cioDeliveryId, cioDeliveryToken));
            firstNotification = true;
        }

        if (firstNotification) return;

        // Errors go to presenter.onError, and the subscription is held in the presenter's
        // disposables.
        Disposable disposable = presenter.remoteRepository.getCurrentUser()
                .subscribe(response -> presenter.onStartupDataLoaded(), presenter::onError);
        presenter.disposables.add(disposable);
    }

}
