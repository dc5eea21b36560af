package app.data.repository;

/**
 * Stores name, password and phone number on the session. Phone confirmation is cleared only when
 * the number differs.
 */
public final class UserSettingsSaver implements i.a.p.a {
    public final PlayerRepositoryImpl repository;
    public final String userName;
    public final String password;
    public final String phoneNumber;

    public UserSettingsSaver(PlayerRepositoryImpl repository, String userName, String password, String phoneNumber) {
        this.repository = repository;
        this.userName = userName;
        this.password = password;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final void run() {
        PlayerRepositoryImpl settings = this.repository;
        String userName = this.userName;
        String password = this.password;
        String phoneNumber = this.phoneNumber;
        settings.session.setUserName(userName);
        settings.session.setPassword(password);
        // This must run before setPhoneNumber, so it compares against the number held before this
        // save. A null argument counts as changed.
        boolean changed = !settings.session.getUser().getPhoneNumber().equals(phoneNumber);
        settings.session.setPhoneNumber(phoneNumber);
        // A changed number has to be confirmed again.
        if (changed) {
            settings.session.setPhoneNumberConfirmed(false);
        }
    }
}
