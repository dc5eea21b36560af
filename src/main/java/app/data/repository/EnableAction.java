package app.data.repository;

/**
 * Sets phone confirmation to true; UserSettingsSaver clears it again when the stored number
 * changes.
 */
public final class EnableAction implements i.a.p.a {
    public final MatchRepository holder;

    public EnableAction(MatchRepository holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        this.holder.settings.setPhoneNumberConfirmed(true);
    }
}
