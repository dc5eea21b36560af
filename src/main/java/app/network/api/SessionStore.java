package app.network.api;

import app.account.model.UserAccount;

/**
 * Сохранение UserAccount
 */
public interface SessionStore {

    void setMatchDetailTutorialShown();

    void clearSession();

    String getAccessToken();

    String getAutomatedMessagesToken();

    /**
     * UserAccount itself uses -1 when userId is absent from the JSON.
     */
    long getUserId();
    UserAccount getUserAccount();

    void setUsername(String username);

    void setPhoneNumber(String phoneNumber);

    void setFirstOpen(boolean firstOpen);

    void setHavePreviousChallenges(boolean havePreviousChallenges);

    boolean shouldShowMatchDetailTutorial();

    /**
     * True the first time it is asked for the tutorial of the key (e.g. "is_twelve_tutorial_showed"), which is then
     * remembered as shown.
     */
    boolean shouldShowTutorial(String key);

    boolean isFirstOpen();

    boolean hasPreviousChallenges();

    void setPhoneNumberConfirmed(boolean phoneNumberConfirmed);

    void setImageOriginal(String imageOriginal);

    void setEmail(String email);

    void saveCredentials(String accessToken, String refreshToken);

    /**
     * Takes a whole UserAccount; the single-field setters above change one value each.
     */
    void saveUser(UserAccount user);

    boolean isLoggedIn();

    /**
     * The tracking service's Basic credentials: the Base64 of its site id and API key.
     */
    String getBasicCredentials();
}
