/*
 * Gives Retrofit an RxCallAdapter for each requested return type, built around the adapter that
 * RxJava2CallAdapterFactory.create returns for the same type, annotations and Retrofit instance.
 */
package app.network.rxadapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RxCallAdapterFactory extends CallAdapter.Factory {

    public final RxJava2CallAdapterFactory delegateFactory = RxJava2CallAdapterFactory.create();

    @Override
    public CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new RxCallAdapter(retrofit, delegateFactory.get(type, annotations, retrofit));
    }
}
