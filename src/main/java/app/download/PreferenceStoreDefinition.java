package app.download;

import android.content.SharedPreferences;

import app.download2.AdLoader;

import j.b.c.p.a;

public final class PreferenceStoreDefinition extends g.t.b.h_2 implements g.t.a.p {
    public static final PreferenceStoreDefinition INSTANCE = new PreferenceStoreDefinition();

    public PreferenceStoreDefinition() {
        // The 2 passed up is the arity: g takes a receiver scope and a parameter holder.
        super(2);
    }

    @Override
    public Object g(Object receiver, Object parameters) {
        a scope = (a) receiver;
        // A null scope or null parameters is reported by name and never yields an AdLoader.
        if (scope == null) {
            g.t.b.g_2.f("$receiver");
            throw null;
        } else if (((j.b.c.m.a) parameters) != null) {
            // The AdLoader is built around whatever SharedPreferences the same scope resolves.
            return new AdLoader((SharedPreferences) scope.a(g.t.b.k_2.a(SharedPreferences.class), null, null));
        } else {
            g.t.b.g_2.f("it");
            throw null;
        }
    }
}
