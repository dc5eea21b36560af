package app.data.repository;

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
 * Every call except submitFeedback reads the session user id when the method is called, not at
 * subscription.
 */
public class AccountRepository implements MatchActionApi {
    public CustomerEventsApi api;
    public SessionStore session;

    public AccountRepository(CustomerEventsApi api, SessionStore session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public i.a.a clearCache() {
        // FirebaseApp.getInstance() throws IllegalStateException if no default app is initialised.
        // This lookup runs when the method is called.
        return api.deleteDevice(this.session.getUserId(), FirebaseInstanceId.getInstance(FirebaseApp.getInstance()).h())
                .m(i.a.s.a.b)
                .h(i.a.n.a.a.a());
    }

    @Override
    public i.a.a acceptInvite() {
        // A fresh LastVisit is built for each call.
        return api.updateCustomer(this.session.getUserId(), new LastVisit())
                .m(i.a.s.a.b)
                .h(i.a.n.a.a.a());
    }

    @Override
    public i.a.a updateSettings(ViewedProfileEvent event) {
        return api.postViewedProfileEvent(session.getUserId(), event)
                .m(i.a.s.a.b)
                .h(i.a.n.a.a.a());
    }

    @Override
    public i.a.a submitPlay(EnterLeagueEvent event) {
        return api.postEnterLeagueEvent(session.getUserId(), event)
                .m(i.a.s.a.b)
                .h(i.a.n.a.a.a());
    }

    @Override
    public i.a.a logout() {
        // Sends the same Firebase instance value that clearCache passes to deleteDevice, wrapped
        // in a DeviceRegistration.
        return api.addDevice(this.session.getUserId(), new DeviceEnvelope(
                        new DeviceRegistration(FirebaseInstanceId.getInstance(FirebaseApp.getInstance()).h())))
                .m(i.a.s.a.b)
                .h(i.a.n.a.a.a());
    }

    @Override
    public i.a.a submitVote(FilterPlayersEvent event) {
        return api.postFilterPlayersEvent(session.getUserId(), event)
                .m(i.a.s.a.b)
                .h(i.a.n.a.a.a());
    }

    @Override
    public i.a.a sendChallenge(FilterTeamsEvent filterTeamsEvent) {
        return api.postFilterTeamsEvent(session.getUserId(), filterTeamsEvent)
                .m(i.a.s.a.b)
                .h(i.a.n.a.a.a());
    }

    @Override
    public i.a.a reportMatch(QuestionAskedEvent questionAskedEvent) {
        return api.postQuestionAskedEvent(session.getUserId(), questionAskedEvent)
                .m(i.a.s.a.b)
                .h(i.a.n.a.a.a());
    }

    @Override
    public i.a.a submitFeedback(String comment, String rating) {
        // This is the only call here without a user id; comment and rating go straight into the
        // DeliveryEvent.
        return api.postPushEvent(new DeliveryEvent(comment, rating))
                .m(i.a.s.a.b)
                .h(i.a.n.a.a.a());
    }

    @Override
    public i.a.a submitTeamSelection(InvitedFromChallengeEvent invitedFromChallengeEvent) {
        return api.postEvent(session.getUserId(), invitedFromChallengeEvent)
                .m(i.a.s.a.b)
                .h(i.a.n.a.a.a());
    }
}
