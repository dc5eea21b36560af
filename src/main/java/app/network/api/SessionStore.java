package app.network.api;

import app.account.model.UserAccount;

/**
 * Сохранение UserAccount
 */
public interface SessionStore {

    void clearCaches();

    void clearSession();

    String getAccessToken();

    String getRefreshToken();

    /**
     * UserAccount itself uses -1 when userId is absent from the JSON.
     */
    long getUserId();
    UserAccount getUserAccount();

    void setAccessToken(String accessToken);

    void setEmail(String email);

    void setEmailConfirmed(boolean emailConfirmed);

    void setHavePreviousChallenges(boolean havePreviousChallenges);

    boolean isNotificationsEnabled();

    /**
     * True the first time it is asked for the tutorial of the key (e.g. "is_twelve_tutorial_showed"), which is then
     * remembered as shown.
     */
    boolean shouldShowTutorial(String key);

    boolean isPhoneNumberConfirmed();

    boolean isLoggedIn();

    void setPhoneNumberConfirmed(boolean phoneNumberConfirmed);

    void setRefreshToken(String refreshToken);

    void setUsername(String username);

    void saveCredentials(String username, String password);

    /**
     * Takes a whole UserAccount; the single-field setters above change one value each.
     */
    void saveUser(UserAccount user);

    boolean hasPendingSync();

    /**
     * The tracking service's Basic credentials: the Base64 of its site id and API key.
     */
    String getBasicCredentials();
}
