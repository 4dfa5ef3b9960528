// Stand-in for the Google Mobile Ads SDK placeholder initialization status holder (shrunk name
// b.d.b.b.f.a.fk2): holds nothing.
package b.d.b.b.f.a;

public final class fk2 {
    public fk2(ak2 mobileAds) {
    }
}
