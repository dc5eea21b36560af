package app.data.repository;

public final class ErrorForwarder implements i.a.p.b {
    public final i.a.g_2 emitter;

    public ErrorForwarder(i.a.g_2 emitter) {
        this.emitter = emitter;
    }

    /**
     * The emitter is cast first, so any other emitter type throws ClassCastException.
     */
    @Override
    public final void d(Object o) {
        ((i.a.q.e.d.b.a) this.emitter).a((Throwable) o);
    }
}
