package app.download;

import android.os.Environment;

import j.b.c.p.a;

public final class DownloadDirDefinition extends g.t.b.h_2 implements g.t.a.p {
    public final AppHolder appHolder;

    public DownloadDirDefinition(AppHolder appHolder) {
        // Arity 2, matching g's receiver and parameters.
        super(2);
        this.appHolder = appHolder;
    }

    @Override
    public Object g(Object receiver, Object parameters) {
        a scope = (a) receiver;
        // Null scope or null parameters is reported by name.
        if (scope == null) {
            g.t.b.g_2.f("$receiver");
            throw null;
        } else if (((j.b.c.m.a) parameters) != null) {
            // This is app-specific external storage; getExternalFilesDir can return null when that
            // storage is unavailable.
            return this.appHolder.application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        } else {
            g.t.b.g_2.f("it");
            throw null;
        }
    }
}
