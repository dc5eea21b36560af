package app.data.repository;

import com.microsoft.signalr.HubConnectionState;

import app.match.events.impl.AlreadyConnectedEvent;

public final class SocketConnector {
    public final SocketManagerImpl manager;
    public final long matchId;

    public SocketConnector(SocketManagerImpl manager, long matchId) {
        this.manager = manager;
        this.matchId = matchId;
    }

    // Registers the hub handlers and starts the connection unless it is already connected.
    public final void connect(i.a.g_2 emitter) {
        SocketManagerImpl manager = this.manager;
        long matchId = this.matchId;
        i.a.q.e.d.b.a createEmitter = (i.a.q.e.d.b.a) emitter;
        // When g() is true the emitter is handed an exception, and nothing is registered or
        // started.
        if (createEmitter.g()) {
            createEmitter.a(new Exception("SocketManagerImpl.connect(). Start connection disposable is disposed!"));
        } else if (manager.hubConnection.getConnectionState() == HubConnectionState.CONNECTED) {
            createEmitter.b(new AlreadyConnectedEvent());
        } else {
            // The base URL and all five handlers are set before start(), so messages that arrive
            // right after connecting are handled.
            manager.hubConnection.setBaseUrl(new StringBuilder("https://api.fanapp.example/hubs/v1/match?matchId=").append(manager.matchId).toString());
            manager.hubConnection.on("PlayerPoint", new PlayerPointHandler(createEmitter), f.d.c.a0.s.class);
            manager.hubConnection.on("MatchStart", new MatchStartHandler(createEmitter), Object.class);
            manager.hubConnection.on("MatchEnd", new MatchEndHandler(createEmitter), Object.class);
            manager.hubConnection.on("MatchSummary", new MatchSummaryHandler(createEmitter, matchId), new MatchSummaryTypeToken(manager).b);
            manager.hubConnection.on("MatchStories", new MatchStoriesHandler(createEmitter), new MatchStoriesTypeToken(manager).b);
            // The result is kept in manager.connectionDisposable. Success is reported through
            // ConnectCompleteAction and failure through ConnectErrorConsumer.
            manager.connectionDisposable = manager.hubConnection.start().k(new ConnectCompleteAction(createEmitter), new ConnectErrorConsumer(createEmitter));
        }
    }
}
