// Stand-in for the Google Mobile Ads SDK "initialization unavailable" task (shrunk name
// b.d.b.b.f.a.ck2): reports the (adapter-less) status to the listener when run.
package b.d.b.b.f.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class ck2 implements Runnable {
    private final ak2 mobileAds;
    private final OnInitializationCompleteListener listener;

    public ck2(ak2 mobileAds, OnInitializationCompleteListener listener) {
        this.mobileAds = mobileAds;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(mobileAds.status());
    }
}
