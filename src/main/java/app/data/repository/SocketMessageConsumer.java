package app.data.repository;

import app.match.events.impl.FavPlayerPointsEvent;
import com.microsoft.signalr.Action1;
import io.reactivex.ObservableEmitter;

import java.util.Map;

/**
 * Hub message handler. Each message is cast to a Map and emitted as a FavPlayerPointsEvent.
 * Any other type throws ClassCastException.
 */
public final class SocketMessageConsumer implements Action1 {
    public final ObservableEmitter emitter;


    public SocketMessageConsumer(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void invoke(Object message) {
        Map<String, Object> payload = (Map<String, Object>) message;
        FavPlayerPointsEvent event = new FavPlayerPointsEvent(payload);
        this.emitter.onNext(event);
    }
}
