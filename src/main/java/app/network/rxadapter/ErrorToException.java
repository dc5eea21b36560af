/*
 * Resume function for a Completable: it converts the error through the adapter's convertException
 * and returns a Completable that fails with the result.
 */
package app.network.rxadapter;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableError;

public final class ErrorToException implements Function {

    public final RxCallAdapter mapper;

    public ErrorToException(RxCallAdapter mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable e = (Throwable) obj;
        return new CompletableError(this.mapper.convertException(e));
    }
}
