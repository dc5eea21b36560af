/*
 * Implements the profile API over UserApi, reading login state and the user id from the session
 * store and using GameApi only for image upload. Follow-up work is done by helper objects attached
 * with doOnSuccess or doOnComplete, so it runs only after the server call succeeds.
 */
package app.data.repository;

import android.net.Uri;

import androidx.annotation.NonNull;

import app.account.model.UserAccount;
import app.api.request.IdChangeRequest;
import app.api.request.ProfileRequest;
import app.network.api.GameApi;
import app.network.api.ProfileApi;
import app.network.api.SessionStore;
import app.network.api2.UserApi;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Handles profile operations. An image change goes through GameApi.uploadUserImage before the
 * profile fields are sent.
 */
public class PlayerRepositoryImpl implements ProfileApi {

    /**
     * Answers isLoggedIn and supplies the user id for profile updates.
     */
    public SessionStore tokenStore;
    public GameApi settings;
    public UserApi api;

    @Inject
    public PlayerRepositoryImpl(@NonNull UserApi remoteApi, @NonNull SessionStore util, @NonNull GameApi settings) {
        this.api = remoteApi;
        this.tokenStore = util;
        this.settings = settings;
    }

    @Override
    public Single<UserAccount> getCurrentUser() {
        // When logged out, the result is a Single that fails with a message-less Throwable, and no
        // request is made. When logged in, UserUpdateConsumer is handed the account before the
        // thread hop.
        return tokenStore.isLoggedIn() ?
            api.getCurrentUser().doOnSuccess(new UserUpdateConsumer(this))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()) : Single.error(new Throwable());

    }

    @Override
    public Completable updateProfile(Uri mSelectedUri, String mEmail, String mName, String phoneNumber, String password) {
        // A null uri sends only the profile fields, under the stored user id. Otherwise the image
        // is uploaded first, and UserRequestMapper receives that result together with the fields.
        return mSelectedUri == null ? updateUserRemote(tokenStore.getUserId(), mEmail, mName, phoneNumber, password) :
            settings.uploadUserImage(mSelectedUri)
                    .flatMapCompletable(new UserRequestMapper(this, mEmail, mName, phoneNumber, password));
    }

    public final Completable updateUserRemote(long mUserId, String mEmail, String mName, String mPhoneValue, String password) {
        // ProfileRequest takes the name, the email, the password (its secret) and the phone.
        // UserSettingsSaver runs only after the server call completes.
        return api.updateUserSettings(mUserId, new ProfileRequest(mName, mEmail, password, mPhoneValue))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new UserSettingsSaver(this, mName, mEmail, mPhoneValue));
    }

    @Override
    public Completable updatePreferences(long mUserId, String mNewEmail, String mNewPhone, String challengeCode) {
        // Sent as a "phone-number" identity update carrying null, the new phone and the challenge
        // code. StringSetAction runs only on completion, and no schedulers are set.
        return api.updateIdentity(mUserId,"phone-number", new IdChangeRequest(null, mNewPhone, challengeCode))
                .doOnComplete(new StringSetAction(this, mNewPhone));
    }

}
