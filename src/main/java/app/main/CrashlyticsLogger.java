package app.main;

import f.d.b.k.f.g.r;
import f.d.b.k.f.g.t;
import i.a.p.b;

import java.util.Date;
import java.util.Objects;

/**
 * Reports each error to Crashlytics; a null error is dropped with a log line.
 */
public final class CrashlyticsLogger implements b {
    public static final CrashlyticsLogger INSTANCE = new CrashlyticsLogger();

    @Override
    public final void d(Object o) {
        Throwable error = (Throwable) o;
        f.d.b.k.e_2 crashlytics = f.d.b.k.e_2.a();
        if (error == null) {
            f.d.b.k.f.b.a.f("Crashlytics is ignoring a request to log a null exception.");
        } else {
            r controller = crashlytics.a.f_4;
            Thread thread = Thread.currentThread();
            Objects.requireNonNull(controller);
            // Time and thread are taken here, before the record is queued on the worker.
            Date date = new Date();
            f.d.b.k.f.g.f_2 worker = controller.e;
            t task = new t(controller, date, error, thread);
            worker.b(new f.d.b.k.f.g.g_2(worker, task));
        }
    }
}
