/*
 * Shows a banner in the view passed to loadAd unless the stored premium flag is true. Before each
 * request it runs a setup sequence on the shared object returned by ak2.c(), under a lock and only
 * until one pass succeeds, and registers InitStatusLogger as the completion listener. It then
 * builds a default AdRequest, attaches an AdFailureListener tagged with the caller's screen name,
 * and loads.
 */
package app.download2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.view.View;

import b.d.b.b.f.a.ak2;
import b.d.b.b.f.a.ck2;
import b.d.b.b.f.a.dk2;
import b.d.b.b.f.a.fk2;
import b.d.b.b.f.a.oa;
import b.d.b.b.f.a.rh2;
import b.d.b.b.f.a.ta;
import b.d.b.b.f.a.v;
import b.d.b.b.f.a.vk2;
import b.d.b.b.f.a.wm;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.dynamic.ObjectWrapper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the banner ad into a given view. When the premium flag is set, the view is hidden and
 * nothing is requested.
 */
public final class AdLoader {
    /**
     * Preference key read on every loadAd call; a missing key counts as false, so ads show by
     * default.
     */
    public final String premiumKey;
    public final SharedPreferences sharedPreferences;

    public AdLoader(SharedPreferences sharedPreferences) {
        if (sharedPreferences != null) {
            this.sharedPreferences = sharedPreferences;
            this.premiumKey = "PREMIUM_UPGRADE";
            return;
        }
        // A null argument goes to the Kotlin null check, which throws, so the throw after it is
        // not reached.
        Intrinsics.checkParameterIsNotNull(null, "sharedPreferences");
        throw null;
    }

    public final void loadAd(Context context, AdView adView, String fragment) {
        // Read on each call, so setting the flag hides the banner from the next loadAd on; a view
        // that already loaded is not hidden by this code.
        if (this.sharedPreferences.getBoolean(this.premiumKey, false)) {
            adView.setVisibility(View.GONE);
            return;
        }
        InitStatusLogger initListener = InitStatusLogger.INSTANCE;
        ak2 mobileAds = ak2.c();
        synchronized (mobileAds.a_5) {
            // c is set to true only after the first two steps succeed; a RemoteException before
            // that leaves it false, so the next call repeats the setup.
            if (!mobileAds.c) {
                try {
                    if (oa.b_4 == null) {
                        oa.b_4 = new oa();
                    }
                    oa.b_4.b(context, null);
                    mobileAds.b(context);
                    mobileAds.c = true;
                    // initListener is handed over here and, on the fallback path below, posted
                    // again with ck2.
                    mobileAds.b_4.w4(mobileAds.new a(initListener, null));
                    mobileAds.b_4.F4(new ta());
                    mobileAds.b_4.V();
                    mobileAds.b_4.o7(null, ObjectWrapper.wrap(new dk2(mobileAds, context)));
                    // A configuration with both tags at -1 is not sent.
                    if (!(mobileAds.e.getTagForChildDirectedTreatment() == -1 && mobileAds.e.getTagForUnderAgeOfConsent() == -1)) {
                        RequestConfiguration configuration = mobileAds.e;
                        try {
                            mobileAds.b_4.D3(new vk2(configuration));
                        } catch (RemoteException e) {
                            b.d.b.b.c.q.e_2.Z2("Unable to set request configuration parcel.", e);
                        }
                    }
                    v.a(context);
                    if (!rh2.j.f.a(v.r2).booleanValue() && !mobileAds.a().endsWith("0")) {
                        b.d.b.b.c.q.e_2.y3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        mobileAds.f = new fk2(mobileAds);
                        wm.b_4.post(new ck2(mobileAds, initListener));
                    }
                } catch (RemoteException e2) {
                    b.d.b.b.c.q.e_2.f3("MobileAdsSettingManager initialization failed", e2);
                }
            }
        }
        // The request carries no extras; the same plain builder is used for every screen.
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest request = requestBuilder.build();
        // The listener is set before loadAd(request) so a failure of this request is reported.
        adView.setAdListener(new AdFailureListener(fragment));
        adView.loadAd(request);
    }
}
