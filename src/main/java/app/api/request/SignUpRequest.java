/*
 * Gson body for creating an account: username, email, password and phone number, plus two flags
 * for favourite-team notifications and emails. Each field has a getter so its value can be read
 * back.
 */
package app.api.request;

import com.google.gson.annotations.SerializedName;

public class SignUpRequest {
    @SerializedName("username")
    private String username;
    @SerializedName("email")
    private String email;
    @SerializedName("password")
    private String password;
    @SerializedName("phoneNumber")
    private String phoneNumber;
    /**
     * Booleans are always written, so an instance from the no-arg constructor sends false for both
     * flags.
     */
    @SerializedName("receiveFavoriteTeamNotifications")
    private boolean receiveFavoriteTeamNotifications;
    @SerializedName("receiveFavoriteTeamEmails")
    private boolean receiveFavoriteTeamEmails;

    /**
     * enableNotifications is stored as receiveFavoriteTeamNotifications and enableEmails as
     * receiveFavoriteTeamEmails; both are booleans side by side, and the four strings share one
     * type, so a swapped argument still compiles.
     */
    public SignUpRequest(String username, String email, String password, String phoneNumber, boolean enableNotifications, boolean enableEmails) {
        this.username = username;
        this.email = email;
        this.password = password;
        this.phoneNumber = phoneNumber;
        this.receiveFavoriteTeamNotifications = enableNotifications;
        this.receiveFavoriteTeamEmails = enableEmails;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getUsername() {
        return username;
    }

    public boolean isReceiveFavoriteTeamEmails() {
        return receiveFavoriteTeamEmails;
    }

    public boolean isReceiveFavoriteTeamNotifications() {
        return receiveFavoriteTeamNotifications;
    }

    /**
     * Leaves every string null and both flags false; Gson can fill these fields when it reads JSON
     * into this class.
     */
    public SignUpRequest() {
    }
}
