package app.data.repository;

import app.account.model.UserAccount;

public final class UserUpdateConsumer implements i.a.p.b {
    public final PlayerRepositoryImpl repository;

    public UserUpdateConsumer(PlayerRepositoryImpl playerRepositoryImpl) {
        this.repository = playerRepositoryImpl;
    }

    @Override // i.a.p.b
    public final void d(Object obj) {
        PlayerRepositoryImpl repository = this.repository;
        UserAccount userAccount = (UserAccount) obj;
        // Each UserAccount received replaces the session user, both in memory and in preferences,
        // through saveUser.
        repository.tokenStore.saveUser(userAccount);
    }
}
