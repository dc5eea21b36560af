package app.network.api;

import app.match.events.GameEvent;

public interface ConnectionApi {

    i.a.a connect(long gameId, long userId);

    i.a.a disconnect();

    /**
     * Takes the same gameId and userId as connect; tell events apart by getType.
     */
    i.a.f_2<GameEvent> streamEvents(long gameId, long userId);

}
