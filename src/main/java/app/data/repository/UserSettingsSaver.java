package app.data.repository;

import io.reactivex.functions.Action;

/**
 * Stores the new name, email and phone number on the session. Phone confirmation is cleared only
 * when the number differs. The session store's setters are named after other fields: its
 * setAccessToken stores the username, setUsername the email and setEmail the phone number.
 */
public final class UserSettingsSaver implements Action {
    public final PlayerRepositoryImpl repository;
    public final String userName;
    public final String email;
    public final String phoneNumber;

    public UserSettingsSaver(PlayerRepositoryImpl repository, String userName, String email, String phoneNumber) {
        this.repository = repository;
        this.userName = userName;
        this.email = email;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void run() {
        PlayerRepositoryImpl settings = this.repository;
        String userName = this.userName;
        String email = this.email;
        String phoneNumber = this.phoneNumber;
        settings.tokenStore.setAccessToken(userName);
        settings.tokenStore.setUsername(email);
        // This must run before setPhoneNumber, so it compares against the number held before this
        // save. A null argument counts as changed.
        boolean changed = !settings.tokenStore.getUserAccount().getPhoneNumberOrEmpty().equals(phoneNumber);
        settings.tokenStore.setEmail(phoneNumber);
        // A changed number has to be confirmed again.
        if (changed) {
            settings.tokenStore.setPhoneNumberConfirmed(false);
        }
    }
}
