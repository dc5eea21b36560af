/*
 * Tracking service calls, each a Completable that only reports success or failure.
 */
package app.network.api;

import io.reactivex.Completable;

import app.analytics.payload.challenge.InvitedFromChallengeEvent;
import app.analytics.payload.enterleague.EnterLeagueEvent;
import app.analytics.payload.filterplayers.FilterPlayersEvent;
import app.analytics.payload.filterteams.FilterTeamsEvent;
import app.analytics.payload.profile.ViewedProfileEvent;
import app.analytics.payload.questionasked.QuestionAskedEvent;

/**
 * The tracking service's calls: each event posts its analytics payload, and the device is added
 * or deleted.
 */
public interface MatchActionApi {

    Completable postFilterPlayersEvent(FilterPlayersEvent filterPlayersEvent);

    /**
     * addDevice, deleteDevice and updateCustomer take no arguments.
     */
    Completable addDevice();

    /**
     * deliveryId and deliveryToken are adjacent Strings, so a swap compiles unnoticed.
     */
    Completable postPushEvent(String deliveryId, String deliveryToken);

    Completable updateCustomer();

    Completable postFilterTeamsEvent(FilterTeamsEvent filterTeamsEvent);

    /**
     * The generic name covers only the invited-from-challenge payload; every other payload has its
     * own named method.
     */
    Completable postEvent(InvitedFromChallengeEvent invitedFromChallengeEvent);

    Completable postEnterLeagueEvent(EnterLeagueEvent enterLeagueEvent);

    Completable postQuestionAskedEvent(QuestionAskedEvent questionAskedEvent);

    Completable deleteDevice();

    Completable postViewedProfileEvent(ViewedProfileEvent viewedProfileEvent);
}
