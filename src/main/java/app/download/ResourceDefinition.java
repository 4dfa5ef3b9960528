package app.download;

import app.files.MimeTypeResolver;

import j.b.c.p.a;

public final class ResourceDefinition extends g.t.b.h_2 implements g.t.a.p {
    public final AppHolder appHolder;

    public ResourceDefinition(AppHolder appHolder) {
        // Arity 2, matching g's receiver and parameters.
        super(2);
        this.appHolder = appHolder;
    }

    @Override
    public Object g(Object receiver, Object parameters) {
        a scope = (a) receiver;
        // Null scope or null parameters is reported by name; otherwise a new resolver is built on
        // each call.
        if (scope == null) {
            g.t.b.g_2.f("$receiver");
            throw null;
        } else if (((j.b.c.m.a) parameters) != null) {
            return new MimeTypeResolver(this.appHolder.application);
        } else {
            g.t.b.g_2.f("it");
            throw null;
        }
    }
}
