package com.quanotec.app.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.quanotec.R;
import com.quanotec.app.ui.main.MainActivity;
import com.quanotec.app.ui.welcome.WelcomeActivity;

import com.quanotec.core.data.push.PushNotificationType;
import com.quanotec.core.data.source.remote.response.notification.LeagueNotification;
import com.quanotec.core.data.source.remote.response.notification.MatchNotification;
import com.quanotec.core.data.source.repository.LocalRepository;
import com.quanotec.core.data.source.repository.RemoteRepository;
import app.component.TokenComponent;
import app.ui.BaseActivity;
import com.quanotec.core.presentation.splash.SplashPresenter;
import com.quanotec.core.presentation.splash.SplashView;

import io.reactivex.disposables.Disposable;

import java.util.Objects;

/**
 * Entry screen. A push launch is forwarded to MainActivity; otherwise startup data is loaded
 * through the presenter.
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView {


    @Override
    public void openNextScreen() {
        // MainActivity opens only for a logged-in user with a complete profile; anyone else goes
        // to WelcomeActivity. finish() removes the splash so Back does not return to it.
        if (presenter.localRepository.isLoggedIn() && presenter.localRepository.getProfile().isComplete()) {
            startActivity(MainActivity.newIntent(this));
        } else {startActivity(new Intent(this, WelcomeActivity.class));
        }
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_new;
    }

    @Override
    public void setupComponent() {
        TokenComponent applicationComponent = (TokenComponent) component;
        RemoteRepository remoteRepository = applicationComponent.component.getProfileRepo();
        // A null from the component fails here with a clear message rather than later inside the
        // presenter.
        Objects.requireNonNull(remoteRepository, "Cannot return null from a non-@Nullable component method");
        LocalRepository localRepository = applicationComponent.component.getTokenStore();
        Objects.requireNonNull(localRepository, "Cannot return null from a non-@Nullable component method");
        presenter = new SplashPresenter(remoteRepository, localRepository);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean firstNotification = false;
        // Push payloads arrive as flat extras keyed "type", "CIO-Delivery-ID" and
        // "CIO-Delivery-Token". They are copied under the names MainActivity.newNotificationIntent
        // uses.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("type")) {
            PushNotificationType gameState = PushNotificationType.fromKey(getIntent().getStringExtra("type"));
            String cioDeliveryId = getIntent().getExtras().getString("CIO-Delivery-ID");
            String cioDeliveryToken = getIntent().getExtras().getString("CIO-Delivery-Token");
            Parcelable selection = null;

            switch (gameState) {
                case NEW_GAMES:
                case RESULTS_1_2:
                case RESULTS_120:
                case RESULTS_BONUS:
                case GAME_PREPARING:
                case RESULTS_TEAM_PLACING:
                case WINNERS_OF_THE_WEEK:
                case SUB_ROUND_UP_TO_6:
                case ROUND_UP_TO_120:
                case RE_DRAFT:
                case ROUND_UP_TO_6:
                case ROUND_UP_TO_6_FINAL:
                case CHANGE_WINING_NUM:
                case RESULT_SMALL_BONUS:
                case RESULT_BANK_BONUS:
                case POINT_CHANGES_1_2:
                case CHANGE_MATCH_LIST:
                case CHALLANGE_INVITE:
                    // The notification is built from the whole extras bundle. CHALLANGE_INVITE
                    // belongs here because MainActivity reads a MatchNotification for it.
                    selection = new MatchNotification(getIntent().getExtras());
                    break;

                // select DRAFT game
                case DRAFT_LOTTERY:
                case RUSSIAN_ROULETTE:
                    selection = new LeagueNotification(getIntent().getExtras());
                    break;

                // select BOT chat
                case POST_BOT_MESSAGE:
                    // MainActivity only switches tab for this type, so selection stays null.
                    break;

                default:
                    break;
            }

            startActivity(MainActivity.newNotificationIntent(this, gameState, selection, cioDeliveryId, cioDeliveryToken));
            firstNotification = true;
        }

        // A push launch skips loading startup data.
        if (firstNotification) return;

        Disposable disposable = presenter.remoteRepository.loadStartupData()
                .subscribe(response -> presenter.onStartupDataLoaded(), presenter::onError);
        presenter.disposables.add(disposable);
    }

}
