/*
 * Retrofit declarations for sending analytics events and device records for a customer id. The six
 * event methods share one POST endpoint and differ only in the body class that is serialized;
 * every method returns a Completable.
 */
package app.network.api2;

import io.reactivex.Completable;

import app.analytics.payload.DeliveryEvent;
import app.analytics.payload.device.DeviceEnvelope;
import app.analytics.payload.LastVisit;
import app.analytics.payload.challenge.InvitedFromChallengeEvent;
import app.analytics.payload.enterleague.EnterLeagueEvent;
import app.analytics.payload.filterplayers.FilterPlayersEvent;
import app.analytics.payload.filterteams.FilterTeamsEvent;
import app.analytics.payload.profile.ViewedProfileEvent;
import app.analytics.payload.questionasked.QuestionAskedEvent;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface CustomerEventsApi {
    @POST("api/v1/customers/{id}/events")
    Completable postViewedProfileEvent(@Path("id") long id, @Body ViewedProfileEvent viewedProfileEvent);

    @POST("api/v1/customers/{id}/events")
    Completable postFilterPlayersEvent(@Path("id") long id, @Body FilterPlayersEvent filterPlayersEvent);

    @POST("api/v1/customers/{id}/events")
    Completable postFilterTeamsEvent(@Path("id") long id, @Body FilterTeamsEvent filterTeamsEvent);

    @POST("api/v1/customers/{id}/events")
    Completable postQuestionAskedEvent(@Path("id") long id, @Body QuestionAskedEvent questionAskedEvent);

    @POST("api/v1/customers/{id}/events")
    Completable postEnterLeagueEvent(@Path("id") long id, @Body EnterLeagueEvent enterLeagueEvent);

    /**
     * Same endpoint as the methods above, here with an InvitedFromChallengeEvent body.
     */
    @POST("api/v1/customers/{id}/events")
    Completable postEvent(@Path("id") long id, @Body InvitedFromChallengeEvent invitedFromChallengeEvent);

    /**
     * Registers a device with PUT; deleteDevice removes one by the device id string placed in the
     * path.
     */
    @PUT("api/v1/customers/{id}/devices")
    Completable addDevice(@Path("id") long id, @Body DeviceEnvelope deviceEnvelope);

    @DELETE("api/v1/customers/{id}/devices/{device_id}")
    Completable deleteDevice(@Path("id") long id, @Path("device_id") String deviceId);

    /**
     * Updates the customer record with a LastVisit body.
     */
    @PUT("api/v1/customers/{id}")
    Completable updateCustomer(@Path("id") long id, @Body LastVisit lastVisit);

    /**
     * The one method here without a customer id in its path.
     */
    @POST("push/events")
    Completable postPushEvent(@Body DeliveryEvent deliveryEvent);
}
