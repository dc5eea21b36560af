/*
 * Wraps a SignalR hub connection for live match updates. streamEvents clears the player, records
 * the match and creates the event Observable through SocketConnector. connect then selects a
 * favourite player on the hub, or switches to another one. disconnect clears both ids and stops
 * the connection. currentPlayerId and currentMatchId are shared between these calls, and -1 in
 * either means none.
 */
package app.data.repository;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.annotation.NonNull;

import app.di.providers.Constants;
import app.match.events.GameEvent;
import app.network.api.ConnectionApi;
import app.network.api.SessionStore;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.microsoft.signalr.HubConnectionState;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SocketManagerImpl implements ConnectionApi {

    public final SessionStore tokenProvider;


    /**
     * Built once in the constructor and reused by connect, disconnect and every event stream.
     */
    public HubConnection hubConnection;
    /**
     * disconnect disposes this subscription before it stops the connection.
     */
    public Disposable connectionDisposable;

    /**
     * connect compares against this value to choose between a first selection and a switch.
     */
    public long currentPlayerId = -1;
    public long currentMatchId = -1;

    public SocketManagerImpl(@NonNull SessionStore tokenProvider) {
        this.tokenProvider = tokenProvider;
        // The access token is read from the store at each start, so a refreshed token or a later
        // log-in reaches the connection.
        hubConnection = HubConnectionBuilder
                .create(Constants.serverUrl("https://api.example/hubs/v1/match?matchId="))
                .withAccessTokenProvider(Single.fromCallable(tokenProvider::getAccessToken))
                .build();
        // The timeout is 40000 ms, so the connection counts as lost after 40 seconds with no
        // server message.
        hubConnection.setServerTimeout(40000);
    }

    @Override
    public Completable connect(final long matchId, final long playerId) {
        // The checks run in this order: no connection, then a -1 player, then the same player
        // again. Each one returns an error Completable without touching the hub.
        if(hubConnection.getConnectionState() != HubConnectionState.CONNECTED) {
            return Completable.error(new Throwable("Selecting player has not been made. No connection."));
        }
        if (playerId == -1) {
            return Completable.error(new Throwable("Selecting player has not been made. No favorite player selected."));
        }
        long previousPlayerId = this.currentPlayerId;
        // With currentPlayerId 7, connect(m, 7) fails here, while connect(m, 9) records 9 and goes
        // on to deselect 7.
        if (previousPlayerId == playerId) {
            return Completable.error(new Throwable("No need to select the same player."));
        }
        //Update current player
        this.currentPlayerId = playerId;
        //previousPlayerId == -1 on socket connection, other times this observable executes, it will not be -1.
        if (previousPlayerId != -1) {
            //This is not the first player we selected so we need to deselect the previous one
            return hubConnection.invoke("DeselectPlayer", matchId, previousPlayerId)
                    .doOnComplete(new DeselectedPlayerLogAction(previousPlayerId))
                    .andThen(Completable.defer(new GameStateCallable(this, matchId)));
        } else {
            // This is the first selection since streamEvents or disconnect, so only SelectPlayer
            // is sent.
            return invokeSelectPlayer(matchId, playerId);
        }
    }

    public final Completable invokeSelectPlayer(long matchId, long playerId) {
        return hubConnection.invoke("SelectPlayer", matchId, playerId)
                .doOnComplete(new SelectedPlayerLogger(playerId));
    }


    @Override
    @SuppressLint("LogNotTimber")
    public Completable disconnect() {
        // The ids are cleared first, so they are reset even when the method then returns an error.
        currentPlayerId = -1;
        currentMatchId = -1;
        Log.d("test_socket", "disconnect method. State: " + hubConnection.getConnectionState().toString());
        if (hubConnection.getConnectionState() == HubConnectionState.DISCONNECTED) {
            return Completable.error(new Throwable("Not Connected. No need to disconnect."));
        }
        Log.d("test_socket", "SocketManagerImpl.disconnect(). mStartConnectionDisposable.isDisposed() = " + connectionDisposable.isDisposed());
        if (connectionDisposable != null && !connectionDisposable.isDisposed()) {
            connectionDisposable.dispose();
        }
        if (hubConnection == null) {
            return Completable.error(new Throwable("mHubConnection is null. No need to stop connection."));
        }
        return hubConnection.stop();
    }

    @Override
    @SuppressLint("LogNotTimber")
    public Observable<GameEvent> streamEvents(long matchId, long homeTeamId) {

        // Clearing the player makes the first connect on this stream send SelectPlayer with no
        // DeselectPlayer before it.
        currentPlayerId = -1;
        currentMatchId = matchId;
        // Each emitted object passes through ObjectToResultCast. Subscription happens on the io
        // scheduler, and events reach the subscriber on the main thread.
        return Observable.create(new SocketConnector(this, homeTeamId))
                .map(ObjectToResultCast.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }


}
