package app.network.api;

import io.reactivex.Completable;
import io.reactivex.Observable;

import app.match.events.GameEvent;

public interface ConnectionApi {

    Completable connect(long gameId, long userId);

    Completable disconnect();

    /**
     * Takes the same gameId and userId as connect; tell events apart by getType.
     */
    Observable<GameEvent> streamEvents(long gameId, long userId);

}
