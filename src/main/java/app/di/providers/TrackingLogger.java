package app.di.providers;

/**
 * Stateless logger. It forwards each line to p.a.a.a and does not use TAG.
 */
public final class TrackingLogger implements l.q0.a.b {
    public static final TrackingLogger INSTANCE = new TrackingLogger();

    @Override
    public final void a(String str) {
        String TAG = app.di.providers.Constants.TAG;
        p.a.a.a(str);
    }
}
