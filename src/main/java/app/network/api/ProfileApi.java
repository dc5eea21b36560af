package app.network.api;

import android.net.Uri;

import app.account.model.UserAccount;

import i.a.k_2;

public interface ProfileApi {

    /**
     * The four trailing Strings are adjacent, so a swapped order still compiles.
     */
    i.a.a updateProfile(Uri uri,
                        String username,
                        String email,
                        String phoneNumber,
                        String imageOriginalBase64);

    k_2<UserAccount> getCurrentUser();

    /**
     * Both receive flags go as Strings, while UserAccount holds them as booleans.
     */
    i.a.a updatePreferences(long gameId,
                            String receiveFavoriteTeamEmails,
                            String receiveFavoriteTeamNotifications,
                            String favoriteTeamCode);

}
