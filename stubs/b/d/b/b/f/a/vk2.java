// Stand-in for the Google Mobile Ads SDK request configuration parcel (shrunk name
// b.d.b.b.f.a.vk2): copies the configuration's two fields.
package b.d.b.b.f.a;

import b.d.b.b.a.m;

public final class vk2 {
    public final int a;
    public final int b;

    public vk2(m configuration) {
        this.a = configuration.a;
        this.b = configuration.b;
    }
}
