// Stand-in for the Google Mobile Ads SDK request configuration parcel (shrunk name
// b.d.b.b.f.a.vk2): copies the configuration's two tags.
package b.d.b.b.f.a;

import com.google.android.gms.ads.RequestConfiguration;

public final class vk2 {
    public final int a;
    public final int b;

    public vk2(RequestConfiguration configuration) {
        this.a = configuration.getTagForChildDirectedTreatment();
        this.b = configuration.getTagForUnderAgeOfConsent();
    }
}
