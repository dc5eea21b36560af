package app.network.api;

import io.reactivex.Completable;
import io.reactivex.Observable;

import app.match.events.GameEvent;

public interface ConnectionApi {

    Completable connect(long matchId, long playerId);

    Completable disconnect();

    /**
     * Takes the match and its home team, which sides the summary's events; tell events apart by
     * getType.
     */
    Observable<GameEvent> streamEvents(long matchId, long homeTeamId);

}
