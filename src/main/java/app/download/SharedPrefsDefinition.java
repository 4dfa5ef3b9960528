package app.download;

import j.b.c.p.a;

public final class SharedPrefsDefinition extends g.t.b.h_2 implements g.t.a.p {
    public final AppHolder appHolder;

    public SharedPrefsDefinition(AppHolder appHolder) {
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
            // The prefs file is named after the app_name string, and mode 0 is MODE_PRIVATE;
            // renaming that string points to a different, empty store.
            return this.appHolder.application.getSharedPreferences(this.appHolder.application.getString(com.lanratix.downloader.trillervideodownloader.R.string.app_name), 0);
        } else {
            g.t.b.g_2.f("it");
            throw null;
        }
    }
}
