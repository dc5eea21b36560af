package app.data.repository;

import io.reactivex.functions.Action;

public final class StringSetAction implements Action {
    public final PlayerRepositoryImpl repository;
    public final String value;

    public StringSetAction(PlayerRepositoryImpl playerRepositoryImpl, String value) {
        this.repository = playerRepositoryImpl;
        this.value = value;
    }

    @Override
    public final void run() {
        PlayerRepositoryImpl playerRepositoryImpl = this.repository;
        String value = this.value;
        // Runs on completion and passes the captured value to the session store's setPhoneNumber, which
        // saves the whole user right away.
        playerRepositoryImpl.tokenStore.setPhoneNumber(value);
    }
}
