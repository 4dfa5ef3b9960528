// Stand-in for the Google Mobile Ads SDK banner view (com.google.android.gms.ads.AdView): no ad
// server here, so every load fails at once with a "no fill" code reported to the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    /** Error code reported for every request: no ad available. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.listener = adListener;
    }

    /** Loads a request; with no ad server, reports the failure synchronously. */
    public void loadAd(AdRequest request) {
        // Fires before loadAd returns; the real SDK reports later, asynchronously.
        if (listener != null) {
            listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
        }
    }
}
