/*
 * Keeps the logged-in user's account in memory and mirrors it as Gson JSON under "logged_user" in
 * the private "user_auth_data" preferences. The constructor loads that JSON once; each setter that
 * changes an account field updates the cached account and then calls saveUser, which rewrites the
 * whole JSON and replaces the cached reference. First-open and tutorial flags are separate keys in
 * the same preferences and are not part of the account JSON.
 */
package app.data.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.google.gson.Gson;
import com.quanotec.R;

import java.nio.charset.StandardCharsets;

import app.account.model.UserAccount;
import app.network.api.SessionStore;

public class UserSessionStore implements SessionStore {
    /**
     * Cached account that the getters read; the constructor and clearSession fall back to a new
     * UserAccount, so it starts non-null.
     */
    public UserAccount user;
    public SharedPreferences preferences;
    /**
     * Kept for string resources and for the default preferences used by clearSession.
     */
    public Context context;

    public UserSessionStore(Context context) {
        this.context = context;
        // MODE_PRIVATE limits this preferences file to the app.
        preferences = context.getSharedPreferences("user_auth_data", Context.MODE_PRIVATE);
        // When no account is stored, fromJson returns null and the next line creates an empty
        // account.
        UserAccount tempUser = new Gson().fromJson(preferences.getString("logged_user", ""), UserAccount.class);
        user = tempUser == null ? new UserAccount() : tempUser;
    }

    @Override
    public void saveCredentials(String accessToken, String refreshToken) {
        user.setAccessToken(accessToken);
        user.setRefreshToken(refreshToken);
        // Both tokens are written in a single save of the full account.
        saveUser(user);
    }

    @Override
    public String getAccessToken() {
        return user.getAccessToken();
    }

    @Override
    public String getAutomatedMessagesToken() {
        return user.getAutomatedMessagesToken();
    }

    @Override
    public boolean hasPreviousChallenges() {
        return user.isHavePreviousChallenges();
    }

    @Override
    public void saveUser(UserAccount userAccount) {
        // apply queues the write to disk in the background; the cached field is replaced right
        // away, so later getters see the passed object itself.
        preferences.edit().putString("logged_user", new Gson().toJson(userAccount)).apply();
        user = userAccount;
    }

    @Override
    public void clearSession() {
        // Besides the stored account, the "registrationID" entry is removed from the default
        // shared preferences, which is a different file from "user_auth_data".
        preferences.edit().remove("logged_user").apply();
        user = new UserAccount();
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this.context).edit();
        edit.remove("registrationID");
        edit.apply();
    }

    @Override
    public void setUsername(String username) {
        user.setUsername(username);
        saveUser(user);
    }

    @Override
    public void setImageOriginal(String imageOriginal) {
        user.setImageOriginal(imageOriginal);
        saveUser(user);
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        user.setPhoneNumber(phoneNumber);
        saveUser(user);
    }

    @Override
    public void setFirstOpen(boolean firstOpen) {
        preferences.edit().putBoolean("is_first_open", firstOpen).apply();
    }

    @Override
    public boolean isFirstOpen() {
        // Uses the same "is_first_open" key that setFirstOpen writes, and gives true until
        // that key is written.
        return preferences.getBoolean("is_first_open", true);
    }

    @Override
    public void setPhoneNumberConfirmed(boolean phoneNumberConfirmed) {
        user.setPhoneNumberConfirmed(phoneNumberConfirmed);
        saveUser(user);
    }

    @Override
    public void setEmail(String email) {
        user.setEmail(email);
        saveUser(user);
    }

    @Override
    public UserAccount getUserAccount() {
        return user;
    }

    @Override
    public boolean isLoggedIn() {
        // Logged-in state depends on the access token alone; the refresh token and user id are not
        // checked.
        return !this.getAccessToken().isEmpty();
    }

    @Override
    public String getBasicCredentials() {
        // Joins two string resources as "id:key" and Base64-encodes their UTF-8 bytes with
        // NO_WRAP, so the result has no line breaks, the form an HTTP Basic header takes.
        String credentials = context.getString(R.string.tracking_site_id) + ":" + context.getString(R.string.tracking_api_key);
        return Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    @Override
    public void setMatchDetailTutorialShown() {
        // Once this flag is true, shouldShowMatchDetailTutorial returns false and stops counting.
        preferences.edit().putBoolean("is_match_detail_tutorial_showed", true).apply();
    }

    @Override
    public long getUserId() {
        return user.getUserId();
    }

    @Override
    public void setHavePreviousChallenges(boolean havePreviousChallenges) {
        user.setHavePreviousChallenges(havePreviousChallenges);
        saveUser(user);
    }

    @Override
    public boolean shouldShowTutorial(String key) {
        // One-shot flag per key: the first call stores true and returns true, and every later call
        // for that key returns false.
        if (preferences.getBoolean(key, false)) return false;
        preferences.edit().putBoolean(key, true).apply();
        return true;
    }

    // Counts profile openings; true from the fifth opening on while the match detail tutorial hasn't been shown.
    @Override
    public boolean shouldShowMatchDetailTutorial() {
        // The count starts at 1 when unset. Calls one to four raise it to 2, 3, 4 and 5 and return
        // false; the fifth call reads 5, stores 6 and returns true, and each later call does the
        // same until the flag is set.
        int currentAppOpenings = preferences.getInt("number_of_profile_openings", 1);
        if (currentAppOpenings < 5) {
            preferences.edit().putInt("number_of_profile_openings", ++currentAppOpenings).apply();
            return false;
        }
        if (currentAppOpenings >= 5 && !preferences.getBoolean("is_match_detail_tutorial_showed", false)) {
            preferences.edit().putInt("number_of_profile_openings", ++currentAppOpenings).apply();
            return true;
        }
        return false;
    }
}
