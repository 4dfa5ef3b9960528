package app.download;

import okhttp3.OkHttpClient;

import j.b.c.p.a;

public final class HttpClientDefinition extends g.t.b.h_2 implements g.t.a.p {
    public static final HttpClientDefinition INSTANCE = new HttpClientDefinition();

    public HttpClientDefinition() {
        // Arity 2, matching g's receiver and parameters.
        super(2);
    }

    @Override
    public Object g(Object receiver, Object parameters) {
        a scope = (a) receiver;
        // Null scope or null parameters is reported by name.
        if (scope == null) {
            g.t.b.g_2.f("$receiver");
            throw null;
        } else if (((j.b.c.m.a) parameters) != null) {
            // Each call builds a client from a default builder, with no extra settings applied.
            return new OkHttpClient.Builder().build();
        } else {
            g.t.b.g_2.f("it");
            throw null;
        }
    }
}
