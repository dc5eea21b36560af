package app.data.repository;

import com.microsoft.signalr.HubConnectionState;

import app.di.providers.Constants;
import app.match.events.impl.AlreadyConnectedEvent;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Map;

public final class SocketConnector implements ObservableOnSubscribe {
    public final SocketManagerImpl manager;
    public final long homeTeamId;

    public SocketConnector(SocketManagerImpl manager, long homeTeamId) {
        this.manager = manager;
        this.homeTeamId = homeTeamId;
    }

    // Registers the hub handlers and starts the connection unless it is already connected.
    public final void subscribe(ObservableEmitter emitter) {
        SocketManagerImpl manager = this.manager;
        long homeTeamId = this.homeTeamId;
        ObservableEmitter createEmitter = emitter;
        // When the emitter is disposed it is handed an exception, and nothing is registered or
        // started.
        if (createEmitter.isDisposed()) {
            createEmitter.onError(new Exception("SocketManagerImpl.connect(). Start connection disposable is disposed!"));
        } else if (manager.hubConnection.getConnectionState() == HubConnectionState.CONNECTED) {
            registerHandlers(manager, homeTeamId, createEmitter);
            createEmitter.onNext(new AlreadyConnectedEvent());
        } else {
            // The base URL and all five handlers are set before start(), so messages that arrive
            // right after connecting are handled.
            manager.hubConnection.setBaseUrl(new StringBuilder(Constants.serverUrl("https://api.fanapp.example/hubs/v1/match?matchId=")).append(manager.currentMatchId).toString());
            registerHandlers(manager, homeTeamId, createEmitter);
            // The result is kept in manager.connectionDisposable. Success is reported through
            // ConnectCompleteAction and failure through ErrorForwarder.
            manager.connectionDisposable = manager.hubConnection.start().subscribe(new ConnectCompleteAction(createEmitter), new ErrorForwarder(createEmitter));
        }
    }

    // Replaces any earlier handlers with ones bound to the given emitter.
    private static void registerHandlers(SocketManagerImpl manager, long homeTeamId, ObservableEmitter createEmitter) {
        manager.hubConnection.remove("PlayerPoint");
        manager.hubConnection.remove("MatchStart");
        manager.hubConnection.remove("MatchEnd");
        manager.hubConnection.remove("MatchSummary");
        manager.hubConnection.remove("MatchStories");
        manager.hubConnection.on("PlayerPoint", new SocketMessageConsumer(createEmitter), Map.class);
        manager.hubConnection.on("MatchStart", new MatchStartHandler(createEmitter), Object.class);
        manager.hubConnection.on("MatchEnd", new MatchEndHandler(createEmitter), Object.class);
        manager.hubConnection.on("MatchSummary", new MatchSummaryHandler(createEmitter, homeTeamId), new MatchListTypeToken(manager).getType());
        manager.hubConnection.on("MatchStories", new MatchStoriesHandler(createEmitter), new TeamListTypeToken(manager).getType());
    }
}
