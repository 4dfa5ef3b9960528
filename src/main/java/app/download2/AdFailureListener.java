package app.download2;

import timber.log.Timber;

/**
 * Reports a failed ad load, tagged with the screen name and error code, both as a logged exception
 * and through b.d.c.h.d_2.
 */
public final class AdFailureListener extends b.d.b.b.a.b_2 {
    public final String fragment;

    @Override
    public void b(int errorCode) {
        Exception ex = new Exception("fragment: " + this.fragment + " -> onAdFailedToLoad " + errorCode);
        Timber.w(ex);
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log("fragment: " + this.fragment + " -> onAdFailedToLoad " + errorCode);
    }

    public AdFailureListener(String fragment2) {
        super();
        this.fragment = fragment2;
    }
}
