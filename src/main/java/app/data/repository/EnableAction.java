/*
 * An Action that, when run, marks the phone number as confirmed in the holder MatchRepository's
 * mSettings.
 */
package app.data.repository;

import io.reactivex.functions.Action;

public final class EnableAction implements Action {
    public final MatchRepository holder;

    public EnableAction(MatchRepository holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        this.holder.mSettings.setPhoneNumberConfirmed(true);
    }
}
