package app.download;

import android.content.Context;

import app.files.MimeTypeResolver;
import app.parser.InstagramVideoParser;

import okhttp3.OkHttpClient;

import j.b.c.p.a;

public final class DownloadTaskDefinition extends g.t.b.h_2 implements g.t.a.p {
    public static final DownloadTaskDefinition INSTANCE = new DownloadTaskDefinition();

    public DownloadTaskDefinition() {
        // Arity 2, matching g's receiver and parameters.
        super(2);
    }

    @Override
    public Object g(Object receiver, Object parameters) {
        a scope = (a) receiver;
        // Null scope or null parameters is reported by name and no parser is built.
        if (scope == null) {
            g.t.b.g_2.f("$receiver");
            throw null;
        } else if (((j.b.c.m.a) parameters) != null) {
            // This wiring matches the other parser definitions: client, mime resolver and Context,
            // in that order.
            OkHttpClient client = (OkHttpClient) scope.a(g.t.b.k_2.a(OkHttpClient.class), null, null);
            return new InstagramVideoParser(client, (MimeTypeResolver) scope.a(g.t.b.k_2.a(MimeTypeResolver.class), null, null), (Context) scope.a(g.t.b.k_2.a(Context.class), null, null));
        } else {
            g.t.b.g_2.f("it");
            throw null;
        }
    }
}
