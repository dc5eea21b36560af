/*
 * A Consumer that hands each received Throwable to the captured emitter's onError, ending that
 * stream; a non-Throwable value fails the cast.
 */
package app.data.repository;

import io.reactivex.ObservableEmitter;

import io.reactivex.functions.Consumer;

public final class ErrorForwarder implements Consumer {
    public final ObservableEmitter emitter;

    public ErrorForwarder(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    /**
     * The error reaches the emitter's subscriber.
     */
    @Override
    public final void accept(Object o) {
        this.emitter.onError((Throwable) o);
    }
}
