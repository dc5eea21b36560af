package app.data.repository;

import app.match.events.impl.ConnectionSuccessEvent;

public final class ConnectCompleteAction implements i.a.p.a {
    public final i.a.g_2 manager;

    public ConnectCompleteAction(i.a.g_2 manager) {
        this.manager = manager;
    }

    @Override // i.a.p.a
    public final void run() {
        // Runs when the hub start completes and reports that as one ConnectionSuccessEvent.
        ConnectionSuccessEvent connectionSuccessEvent = new ConnectionSuccessEvent();
        ((i.a.q.e.d.b.a) this.manager).b(connectionSuccessEvent);
    }
}
