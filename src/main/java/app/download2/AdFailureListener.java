package app.download2;

import com.google.android.gms.ads.AdListener;

import timber.log.Timber;

/**
 * Reports a failed ad load, tagged with the screen name and error code, both as a logged exception
 * and through Crashlytics.
 */
public final class AdFailureListener extends AdListener {
    public final String fragment;

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Exception ex = new Exception("fragment: " + this.fragment + " -> onAdFailedToLoad " + errorCode);
        Timber.w(ex);
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log("fragment: " + this.fragment + " -> onAdFailedToLoad " + errorCode);
    }

    public AdFailureListener(String fragment) {
        super();
        this.fragment = fragment;
    }
}
