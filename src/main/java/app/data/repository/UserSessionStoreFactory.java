package app.data.repository;

import android.content.Context;

public final class UserSessionStoreFactory implements j.a.a {
    public final j.a.a<Context> contextProvider;

    public UserSessionStoreFactory(j.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Each get() builds a new store, which loads the stored user from preferences again.
     */
    @Override // j.a.a
    public Object get() {
        Context context = this.contextProvider.get();
        return new UserSessionStore(context);
    }
}
