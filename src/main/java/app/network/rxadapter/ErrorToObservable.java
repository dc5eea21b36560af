/*
 * Resume function for an Observable that replaces the incoming error with an Observable failing
 * with the adapter's converted exception.
 */
package app.network.rxadapter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class ErrorToObservable implements Function {
    public final RxCallAdapter mapper;

    public ErrorToObservable(RxCallAdapter mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        return Observable.error(mapper.convertException(throwable));
    }
}
