package app.download;

import android.app.DownloadManager;
import android.content.Context;

import app.downloader.base.CoroutineDispatchers;
import app.download2.DownloaderViewModel2;
import app.parser.InstagramVideoParser;
import app.parser.TiktokVideoParser;
import app.parser.TrillerParser;

import j.b.c.p.a;

public final class DownloadManagerDefinition extends g.t.b.h_2 implements g.t.a.p {
    public static final DownloadManagerDefinition INSTANCE = new DownloadManagerDefinition();

    public DownloadManagerDefinition() {
        // Arity 2, matching g's receiver and parameters.
        super(2);
    }

    @Override
    public Object g(Object receiver, Object parameters) {
        a scope = (a) receiver;
        // Null scope or null parameters is reported by name and no view model is built.
        if (scope == null) {
            g.t.b.g_2.f("$receiver");
            throw null;
        } else if (((j.b.c.m.a) parameters) != null) {
            // All six dependencies come from the same scope, in constructor order; each of those
            // types must be resolvable there or creation fails.
            return new DownloaderViewModel2((Context) scope.a(g.t.b.k_2.a(Context.class), null, null), (CoroutineDispatchers) scope.a(g.t.b.k_2.a(CoroutineDispatchers.class), null, null), (DownloadManager) scope.a(g.t.b.k_2.a(DownloadManager.class), null, null), (TiktokVideoParser) scope.a(g.t.b.k_2.a(TiktokVideoParser.class), null, null), (InstagramVideoParser) scope.a(g.t.b.k_2.a(InstagramVideoParser.class), null, null), (TrillerParser) scope.a(g.t.b.k_2.a(TrillerParser.class), null, null));
        } else {
            g.t.b.g_2.f("it");
            throw null;
        }
    }
}
