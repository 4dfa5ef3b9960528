package app.download;

import app.downloader.base.CoroutineDispatchers;

import j.b.c.p.a;

public final class CacheDefinition extends g.t.b.h_2 implements g.t.a.p {
    public static final CacheDefinition INSTANCE = new CacheDefinition();

    public CacheDefinition() {
        // Arity 2, matching g's receiver and parameters.
        super(2);
    }

    @Override
    public Object g(Object receiver, Object parameters) {
        a scope = (a) receiver;
        // Null scope or null parameters is reported by name; otherwise a new dispatcher holder is
        // returned on every call.
        if (scope == null) {
            g.t.b.g_2.f("$receiver");
            throw null;
        } else if (((j.b.c.m.a) parameters) != null) {
            return new CoroutineDispatchers();
        } else {
            g.t.b.g_2.f("it");
            throw null;
        }
    }
}
