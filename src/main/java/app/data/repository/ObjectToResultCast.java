package app.data.repository;

import app.match.events.GameEvent;

public final class ObjectToResultCast implements i.a.p.d_2 {
    public static final ObjectToResultCast INSTANCE = new ObjectToResultCast();

    @Override // i.a.p.d_2
    public final Object apply(Object obj) {
        // Only casts. Input that is not a GameEvent throws ClassCastException, and null passes
        // through.
        return (GameEvent) obj;
    }
}
