package app.network.rxadapter;

import io.reactivex.functions.Function;

/**
 * Resume function for the middle branch of adapt. The error is passed through convertException
 * before being re-emitted.
 */
public class ErrorToObservable implements Function {
    public final RxCallAdapter mapper;

    public ErrorToObservable(RxCallAdapter mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        return new i.a.q.e.d.d_2(new i.a.q.b.a.f_2(mapper.convertException(throwable)));
    }
}
