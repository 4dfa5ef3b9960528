package app.download;

import app.download3.DownloadCompleteReceiver;

import j.b.c.p.a;

public final class ServiceDefinition extends g.t.b.h_2 implements g.t.a.p {
    public static final ServiceDefinition INSTANCE = new ServiceDefinition();

    public ServiceDefinition() {
        // Arity 2, matching g's receiver and parameters.
        super(2);
    }

    @Override
    public Object g(Object receiver, Object parameters) {
        a scope = (a) receiver;
        // Null scope or null parameters is reported by name; otherwise a fresh receiver is created
        // on each call.
        if (scope == null) {
            g.t.b.g_2.f("$receiver");
            throw null;
        } else if (((j.b.c.m.a) parameters) != null) {
            return new DownloadCompleteReceiver();
        } else {
            g.t.b.g_2.f("it");
            throw null;
        }
    }
}
