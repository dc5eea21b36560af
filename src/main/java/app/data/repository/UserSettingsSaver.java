package app.data.repository;

import io.reactivex.functions.Action;

/**
 * Stores the new name, email and phone number on the session. Phone confirmation is cleared only
 * when the number differs.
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
        settings.tokenStore.setUsername(userName);
        settings.tokenStore.setEmail(email);
        // This must run before setPhoneNumber, so it compares against the number held before this
        // save. A null argument counts as changed.
        boolean changed = !settings.tokenStore.getUserAccount().getPhoneNumberOrEmpty().equals(phoneNumber);
        settings.tokenStore.setPhoneNumber(phoneNumber);
        // A changed number has to be confirmed again.
        if (changed) {
            settings.tokenStore.setPhoneNumberConfirmed(false);
        }
    }
}
