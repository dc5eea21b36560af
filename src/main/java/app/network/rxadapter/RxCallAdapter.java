/*
 * Wraps the RxJava2 call adapter so that each error from a Single, Observable or Completable call
 * is mapped by convertException before subscribers see it. adapt lets the delegate build the
 * reactive type, then attaches the matching ErrorTo function, which calls back into
 * convertException on this adapter. HTTP errors become exceptions carrying the server's message;
 * network failures and all other errors become RetrofitException with different integer codes.
 */
package app.network.rxadapter;

import com.quanotec.app.data.network.factory.RetrofitException;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableResumeNext;
import io.reactivex.internal.operators.single.SingleResumeNext;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RxCallAdapter<R> implements CallAdapter<R, Object> {
    public final CallAdapter<R, ?> delegate;

    public RxCallAdapter(Retrofit retrofit, CallAdapter<R, ?> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Type responseType() {
        return delegate.responseType();
    }

    // Wraps the delegate's reactive type so that its errors pass through convertException.
    @Override
    public Object adapt(Call<R> call) {
        // The delegate does the actual call wiring; this class adds nothing but error handling on
        // top.
        Object st = delegate.adapt(call);
        if (st instanceof Single) {
            st = new SingleResumeNext((Single) st, new ErrorToSingle(this));
        } else if (st instanceof Observable) {
            st = ((Observable) st).onErrorResumeNext(new ErrorToObservable(this));
        } else if (st instanceof Completable) {
            st = new CompletableResumeNext((Completable) st, new ErrorToException(this));
        } else {
            // Any other reactive type, such as Flowable or Maybe, is refused at adapt time with a
            // RuntimeException naming the object.
            throw new RuntimeException(new StringBuilder("Not allowed reactive call = ").append(st.toString()).toString());
        }
        return st;
    }

    /**
     * Maps a failure into one of three forms by its class; the message starts empty, so an HTTP
     * error without a readable body yields an empty message.
     */
    public Throwable convertException(Throwable throwable) {
        String message = "";
        Throwable th;
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            Response<?> response = httpException.response();
            if (response != null) {
                ResponseBody responseBody = response.errorBody();
                if (responseBody != null) {
                    try {
                        // string() reads and closes the error body, so it can be read once; e.g. a
                        // JSON body whose message field is Invalid token gives the message Invalid
                        // token.
                        JSONObject jSONObject = new JSONObject(responseBody.string());
                        if (jSONObject.has("message")) {
                            message = jSONObject.getString("message");
                        }
                    } catch (IOException | JSONException e) {
                        // A body that cannot be read or is not a JSON object leaves the message
                        // empty instead of failing the conversion.
                        e.printStackTrace();
                    }
                }
            }
            // The result carries the message text alone, not the HttpException or its status code.
            th = new RuntimeException(message);
        } else if ((throwable instanceof TimeoutException) || (throwable instanceof ConnectException) || (throwable instanceof SocketTimeoutException) || (throwable instanceof UnknownHostException)) {
            // Timeouts, refused connections and unknown hosts are first wrapped in an IOException
            // that keeps the original message and cause.
            th = new IOException(throwable.getMessage(), throwable);
            // The IOException then becomes the cause of a RetrofitException with integer 1,
            // setting these network failures apart from other errors.
            th = new RetrofitException(th.getMessage(), null, null, 1, th, null);
        } else {
            // Everything else becomes a RetrofitException with integer 2 and the original
            // throwable as its cause.
            th = new RetrofitException(throwable.getMessage(), null, null, 2, throwable, null);
        }
        return th;
    }
}
