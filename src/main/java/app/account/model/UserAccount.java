/*
 * Holds the signed-in user's account as mapped by Gson from the JSON keys named on each field,
 * including access and refresh tokens, contact details, image links and notification flags. Most
 * text fields start as "", and the getters whose names end in OrEmpty turn null back into "".
 * Callers can therefore read those without a null check even after a setter stored null. Tokens,
 * the user id and several flags are exposed as they are stored.
 */
package app.account.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserAccount {

    @SerializedName("accessToken")
    private String accessToken = "";

    @SerializedName("emailConfirmed")
    private boolean emailConfirmed;

    @SerializedName("phoneNumberConfirmed")
    private boolean phoneNumberConfirmed;

    @SerializedName("email")
    private String emailOrEmpty = "";

    @SerializedName("havePreviousChallenges")
    private boolean havePreviousChallenges;

    @SerializedName("imageLarge")
    private String imageLarge = "";

    @SerializedName("imageMedium")
    private String imageMedium = "";

    @SerializedName("imageOriginal")
    private String imageOriginalOrEmpty = "";

    @SerializedName("imageSmall")
    private String imageSmall = "";

    @SerializedName("phoneNumber")
    private String phoneNumberOrEmpty = "";

    /**
     * No initializer, unlike the other token field, so this stays null until the data or
     * setRefreshToken supplies it.
     */
    @SerializedName("refreshToken")
    private String refreshToken;

    /**
     * There is no setter, so -1 stays unless the deserialized data carries a userId; callers can
     * treat -1 as "no user id".
     */
    @SerializedName("userId")
    private long userId = -1;

    @SerializedName("username")
    private String usernameOrEmpty = "";

    @SerializedName("automatedMessagesToken")
    private String automatedMessagesToken;

    @SerializedName("permissions")
    private List<String> permissions;

    @SerializedName("receiveFavoriteTeamEmails")
    private boolean receiveFavoriteTeamEmails;

    @SerializedName("receiveFavoriteTeamNotifications")
    private boolean receiveFavoriteTeamNotifications;

    public String getAccessToken() {
        return this.accessToken;
    }

    /**
     * Returns the field as stored, so it can be null after setImageOriginal(null);
     * getImageOriginalOrEmpty reads the same field but returns "" instead.
     */
    public String getImageOriginal() {
        return this.imageOriginalOrEmpty;
    }

    public String getAutomatedMessagesToken() {
        return this.automatedMessagesToken;
    }

    /**
     * The "" initializer only covers a missing key; a null stored through setEmail is mapped here,
     * e.g. setEmail(null) then this getter gives "".
     */
    public String getEmailOrEmpty() {
        String str = this.emailOrEmpty;
        return str == null ? "" : str;
    }

    public String getImageOriginalOrEmpty() {
        String str = this.imageOriginalOrEmpty;
        return str == null ? "" : str;
    }

    public String getPhoneNumberOrEmpty() {
        String str = this.phoneNumberOrEmpty;
        return str == null ? "" : str;
    }

    public String getRefreshToken() {
        return this.refreshToken;
    }

    public long getUserId() {
        return this.userId;
    }

    public String getUsernameOrEmpty() {
        String str = this.usernameOrEmpty;
        return str == null ? "" : str;
    }

    public boolean isHavePreviousChallenges() {
        return this.havePreviousChallenges;
    }

    public boolean isPhoneNumberConfirmed() {
        return this.phoneNumberConfirmed;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Writes the field read by getEmailOrEmpty; null is accepted and only the OrEmpty getter hides
     * it.
     */
    public void setEmail(String email) {
        this.emailOrEmpty = email;
    }

    public void setHavePreviousChallenges(boolean havePreviousChallenges) {
        this.havePreviousChallenges = havePreviousChallenges;
    }

    public void setImageOriginal(String imageOriginal) {
        this.imageOriginalOrEmpty = imageOriginal;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumberOrEmpty = phoneNumber;
    }

    public void setPhoneNumberConfirmed(boolean phoneNumberConfirmed) {
        this.phoneNumberConfirmed = phoneNumberConfirmed;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setUsername(String username) {
        this.usernameOrEmpty = username;
    }
}
