/*
 * Retrofit declarations for countries, email login, registration, phone confirmation, password
 * recovery and token refresh. Each method returns an RxJava Single for a parsed body, or a
 * Completable when only success or failure matters.
 */
package app.network.api2;

import app.account.model.Country;
import app.account.model.UserAccount;
import app.account.model.UserRef;
import app.api.request.CodeRequest;
import app.api.request.CredentialsRequest;
import app.api.request.IdCodeRequest;
import app.api.request.IdRequest;
import app.api.request.SecretCodeRequest;
import app.api.request.TokenRefreshRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

public interface AuthApi {
    @GET("vnext/countries")
    Single<List<Country>> getCountries();

    /**
     * The credentials are sent as the JSON body and the logged-in account comes back.
     */
    @POST("auth/v2/login/email")
    Single<UserAccount> loginWithEmail(@Body CredentialsRequest credentialsRequest);

    /**
     * A path that starts with "/" is resolved from the host root, dropping any path in the base
     * URL, unlike the relative paths in this interface.
     */
    @POST("/vnext/identities/phone-number/recover-password")
    Completable recoverPassword(@Body IdRequest idRequest);

    /**
     * userId fills the {userId} segment, and the code goes in the body.
     */
    @POST("vnext/users/{userId}/confirmation/phone-number")
    Completable confirmPhoneNumber(@Path("userId") long userId, @Body CodeRequest codeRequest);

    /**
     * Each map entry becomes one multipart part named by its key; registerUserWithImage posts to
     * the same endpoint with one extra file part.
     */
    @Multipart
    @POST("vnext2/users")
    Single<UserRef> registerUser(@PartMap Map<String, RequestBody> parts);

    @Multipart
    @POST("vnext2/users")
    Single<UserRef> registerUserWithImage(@PartMap Map<String, RequestBody> parts, @Part MultipartBody.Part part);

    @POST("/vnext/identities/phone-number/recover-password/restore")
    Completable restorePassword(@Body SecretCodeRequest secretCodeRequest);

    @POST("/vnext/identities/phone-number/recover-password/verify")
    Completable verifyRecoveryCode(@Body IdCodeRequest idCodeRequest);

    /**
     * Sends a GET with only the user id; as a Completable, its response body is not read.
     */
    @GET("vnext/users/{userId}/confirmation/phone-number")
    Completable deletePhoneConfirmation(@Path("userId") long userId);

    /**
     * The refresh request body yields a full UserAccount.
     */
    @POST("auth/token/refresh")
    Single<UserAccount> refreshToken(@Body TokenRefreshRequest tokenRefreshRequest);
}
