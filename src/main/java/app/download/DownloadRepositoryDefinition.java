package app.download;

import app.downloader.base.CoroutineDispatchers;
import app.download2.DownloaderViewModel;
import app.download3.DownloadCompleteReceiver;

import j.b.c.p.a;

import java.io.File;

public final class DownloadRepositoryDefinition extends g.t.b.h_2 implements g.t.a.p {
    public static final DownloadRepositoryDefinition INSTANCE = new DownloadRepositoryDefinition();

    public DownloadRepositoryDefinition() {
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
            // The File comes from the scope, so whichever definition supplies File decides the
            // download target directory.
            return new DownloaderViewModel((CoroutineDispatchers) scope.a(g.t.b.k_2.a(CoroutineDispatchers.class), null, null), (DownloadCompleteReceiver) scope.a(g.t.b.k_2.a(DownloadCompleteReceiver.class), null, null), (File) scope.a(g.t.b.k_2.a(File.class), null, null));
        } else {
            g.t.b.g_2.f("it");
            throw null;
        }
    }
}
