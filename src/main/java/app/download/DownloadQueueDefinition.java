package app.download;

import android.content.Context;

import app.files.MimeTypeResolver;
import app.parser.TrillerParser;

import okhttp3.OkHttpClient;

import j.b.c.p.a;

public final class DownloadQueueDefinition extends g.t.b.h_2 implements g.t.a.p {
    public static final DownloadQueueDefinition INSTANCE = new DownloadQueueDefinition();

    public DownloadQueueDefinition() {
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
            // This parser takes the same three scope dependencies in the same order as the other
            // parser definitions.
            OkHttpClient client = (OkHttpClient) scope.a(g.t.b.k_2.a(OkHttpClient.class), null, null);
            return new TrillerParser(client, (MimeTypeResolver) scope.a(g.t.b.k_2.a(MimeTypeResolver.class), null, null), (Context) scope.a(g.t.b.k_2.a(Context.class), null, null));
        } else {
            g.t.b.g_2.f("it");
            throw null;
        }
    }
}
