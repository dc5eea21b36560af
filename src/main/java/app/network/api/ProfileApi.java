/*
 * Profile calls: update the profile, fetch the current UserAccount and update its notification
 * preferences.
 */
package app.network.api;

import android.net.Uri;

import app.account.model.UserAccount;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ProfileApi {

    /**
     * Takes the image both as a Uri and as a Base64 string.
     */
    Completable updateProfile(Uri uri,
                        String username,
                        String email,
                        String phoneNumber,
                        String imageOriginalBase64);

    Single<UserAccount> getCurrentUser();

    /**
     * The two notification settings are passed as Strings, although UserAccount holds them as
     * booleans.
     */
    Completable updatePreferences(long gameId,
                            String receiveFavoriteTeamEmails,
                            String receiveFavoriteTeamNotifications,
                            String favoriteTeamCode);

}
