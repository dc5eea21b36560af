/*
 * Stateless mapping function, shared through INSTANCE, that returns each item unchanged as a
 * GameEvent.
 */
package app.data.repository;

import io.reactivex.functions.Function;

import app.match.events.GameEvent;

public final class ObjectToResultCast implements Function {
    public static final ObjectToResultCast INSTANCE = new ObjectToResultCast();

    @Override
    public final Object apply(Object obj) {
        // Any item that is not a GameEvent fails here with ClassCastException.
        return (GameEvent) obj;
    }
}
