package app.di.providers;

/**
 * Stateless logger. It forwards each line to p.a.a.a and does not use TAG.
 */
public final class NetworkLogger implements l.q0.a.b {
    public static final NetworkLogger INSTANCE = new NetworkLogger();

    @Override
    public final void a(String str) {
        String TAG = app.di.providers.Constants.TAG;
        p.a.a.a(str);
    }
}
