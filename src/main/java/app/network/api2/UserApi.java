/*
 * Retrofit calls that read the current user's account and update that user's settings or
 * identities, each update returning a Completable.
 */
package app.network.api2;

import app.account.model.UserAccount;
import app.api.request.IdChangeRequest;
import app.api.request.ProfileRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface UserApi {
    @GET("vnext/users/current")
    Single<UserAccount> getCurrentUser();

    @PUT("vnext/users/{userId}/settings")
    Completable updateUserSettings(@Path("userId") long userId, @Body ProfileRequest profileRequest);

    /**
     * Both the user id and the identity type go into the path, and the new value goes in the body.
     */
    @PUT("vnext/users/{userId}/identities/{identityType}")
    Completable updateIdentity(@Path("userId") long userId, @Path("identityType") String identityType, @Body IdChangeRequest idChangeRequest);
}
