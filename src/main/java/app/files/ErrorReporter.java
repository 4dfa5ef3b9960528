package app.files;

import d.b.k.o;

import g.n;
import g.t.a.l;
import g.t.b.h_2;

// Single-argument lambda that hands the received Throwable to o.a.
public final class ErrorReporter extends h_2 implements l {
    /**
     * Shared stateless instance, so one object serves every caller that needs this callback.
     */
    public static final ErrorReporter INSTANCE = new ErrorReporter();

    public ErrorReporter() {
        super(1);
    }

    @Override // g.t.a.l
    public Object j(Object throwable) {
        // Throws ClassCastException if given anything that is not a Throwable.
        o.a((Throwable) throwable);
        return n.a;
    }
}
