package app.download;

import android.app.Application;
import android.content.SharedPreferences;

import app.files.ActivityBinder;

import j.b.c.p.a;

public final class AppSettingsDefinition extends g.t.b.h_2 implements g.t.a.p {
    public final AppHolder appHolder;

    public AppSettingsDefinition(AppHolder appHolder) {
        // Arity 2, matching g's receiver and parameters.
        super(2);
        this.appHolder = appHolder;
    }

    @Override
    public Object g(Object receiver, Object parameters) {
        a scope = (a) receiver;
        if (scope == null) {
            g.t.b.g_2.f("$receiver");
            throw null;
        } else if (((j.b.c.m.a) parameters) != null) {
            // intervals in milliseconds
            long minute = 1000 * 60;
            long hour = 60 * minute;
            long threeMinutes = minute * 3;
            Application application = this.appHolder.application;
            String recommendText = this.appHolder.application.getString(com.lanratix.downloader.trillervideodownloader.R.string.RecommandTheApp);
            // Fails here if the string resource lookup returned null, before any prefs are
            // resolved.
            g.t.b.g_2.b(recommendText, "this@MyApplication.getSt\u2026R.string.RecommandTheApp)");
            SharedPreferences sharedPreferences = (SharedPreferences) scope.a(g.t.b.k_2.a(SharedPreferences.class), null, null);
            String appName = this.appHolder.application.getString(com.lanratix.downloader.trillervideodownloader.R.string.app_name);
            g.t.b.g_2.b(appName, "this@MyApplication.getString(R.string.app_name)");
            // Positional order matters: the three-minute value, then two one-hour values, then
            // three days; swapping them silently changes the timings.
            return new ActivityBinder(application, recommendText, sharedPreferences, "Sample Studio", "support@studio.example", appName, threeMinutes, hour, hour, (hour * 24) * 3);
        } else {
            g.t.b.g_2.f("it");
            throw null;
        }
    }
}
