package app.di.providers;

/**
 * Stateless logger. It forwards each line to p.a.a.a and does not use TAG.
 */
public final class RequestLogger implements l.q0.a.b {
    public static final RequestLogger INSTANCE = new RequestLogger();

    @Override
    public final void a(String str) {
        String TAG = app.di.providers.Constants.TAG;
        p.a.a.a(str);
    }
}
