/*
 * Turns each MatchActionApi account or analytics call into a CustomerEventsApi request, adding the
 * session user id where the api takes one. Every method returns the api's Completable set to
 * subscribe on RxJava's io scheduler and to deliver completion or error on the Android main
 * thread, so observers can touch UI directly. The repository keeps no state beyond its two
 * collaborators, which AccountRepositoryFactory supplies.
 */
package app.data.repository;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.analytics.payload.DeliveryEvent;
import app.analytics.payload.LastVisit;
import app.analytics.payload.challenge.InvitedFromChallengeEvent;
import app.analytics.payload.device.DeviceEnvelope;
import app.analytics.payload.device.DeviceRegistration;
import app.analytics.payload.enterleague.EnterLeagueEvent;
import app.analytics.payload.filterplayers.FilterPlayersEvent;
import app.analytics.payload.filterteams.FilterTeamsEvent;
import app.analytics.payload.profile.ViewedProfileEvent;
import app.analytics.payload.questionasked.QuestionAskedEvent;
import app.network.api.MatchActionApi;
import app.network.api.SessionStore;
import app.network.api2.CustomerEventsApi;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

/**
 * Every call except postPushEvent reads the session user id when the method is called, not at
 * subscription.
 */
public class AccountRepository implements MatchActionApi {
    /**
     * Public and non-final, so either collaborator can be replaced after construction; each method
     * reads the current one when it is called.
     */
    public CustomerEventsApi api;
    public SessionStore session;

    public AccountRepository(CustomerEventsApi api, SessionStore session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public Completable deleteDevice() {
        // The token comes from the default FirebaseApp's FirebaseInstanceId at call time;
        // FirebaseApp.getInstance() throws IllegalStateException if no default app has been
        // initialized.
        return api.deleteDevice(this.session.getUserId(), FirebaseInstanceId.getInstance(FirebaseApp.getInstance()).getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable updateCustomer() {
        // A new LastVisit body is built on every call and sent with the user id.
        return api.updateCustomer(this.session.getUserId(), new LastVisit())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable postViewedProfileEvent(ViewedProfileEvent event) {
        // This and the other post...Event methods share one shape: the user id plus the caller's
        // event object, passed through unchanged.
        return api.postViewedProfileEvent(session.getUserId(), event)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable postEnterLeagueEvent(EnterLeagueEvent event) {
        return api.postEnterLeagueEvent(session.getUserId(), event)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Pairs with deleteDevice: both identify the device by user id and the same getToken() value,
     * so deleteDevice targets the device registered here as long as that value has not changed in
     * between.
     */
    @Override
    public Completable addDevice() {
        // Sends the same Firebase instance value that deleteDevice sends, wrapped in a
        // DeviceRegistration.
        return api.addDevice(this.session.getUserId(), new DeviceEnvelope(
                        new DeviceRegistration(FirebaseInstanceId.getInstance(FirebaseApp.getInstance()).getToken())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable postFilterPlayersEvent(FilterPlayersEvent event) {
        return api.postFilterPlayersEvent(session.getUserId(), event)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable postFilterTeamsEvent(FilterTeamsEvent filterTeamsEvent) {
        return api.postFilterTeamsEvent(session.getUserId(), filterTeamsEvent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable postQuestionAskedEvent(QuestionAskedEvent questionAskedEvent) {
        return api.postQuestionAskedEvent(session.getUserId(), questionAskedEvent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The session is not consulted, so the result does not depend on session state.
     */
    @Override
    public Completable postPushEvent(String deliveryId, String deliveryToken) {
        // This is the only call here without a user id; the delivery's id and token go straight into
        // the DeliveryEvent.
        return api.postPushEvent(new DeliveryEvent(deliveryId, deliveryToken))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable postEvent(InvitedFromChallengeEvent invitedFromChallengeEvent) {
        // The challenge event goes through the generic postEvent endpoint with the user id.
        return api.postEvent(session.getUserId(), invitedFromChallengeEvent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
