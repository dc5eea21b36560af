/*
 * Resume function for a Single that swaps the incoming error for a Single failing with the
 * adapter's converted exception.
 */
package app.network.rxadapter;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public class ErrorToSingle implements Function {
    public final RxCallAdapter mapper;

    public ErrorToSingle(RxCallAdapter mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        return Single.error(mapper.convertException(throwable));
    }
}
