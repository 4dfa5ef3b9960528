// Stand-in for the Google Mobile Ads SDK ad listener (com.google.android.gms.ads.AdListener):
// callbacks do nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public AdListener() {
    }

    /** Called when an ad request fails, with the error code. */
    public void onAdFailedToLoad(int errorCode) {
    }
}
