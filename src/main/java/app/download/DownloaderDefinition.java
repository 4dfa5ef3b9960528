package app.download;

import android.content.Context;

import okhttp3.OkHttpClient;

import app.files.MimeTypeResolver;
import app.parser.TiktokVideoParser;

import j.b.c.p.a;

public final class DownloaderDefinition extends g.t.b.h_2 implements g.t.a.p {
    public static final DownloaderDefinition INSTANCE = new DownloaderDefinition();

    public DownloaderDefinition() {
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
            // The HTTP client, resolver and Context all come from the scope, so this parser shares
            // whatever client that scope provides.
            OkHttpClient client = (OkHttpClient) scope.a(g.t.b.k_2.a(OkHttpClient.class), null, null);
            return new TiktokVideoParser(client, (MimeTypeResolver) scope.a(g.t.b.k_2.a(MimeTypeResolver.class), null, null), (Context) scope.a(g.t.b.k_2.a(Context.class), null, null));
        } else {
            g.t.b.g_2.f("it");
            throw null;
        }
    }
}
