// Stand-in for the Google Mobile Ads SDK adapter creator (shrunk name b.d.b.b.f.a.ta): creates
// nothing.
package b.d.b.b.f.a;

public final class ta {
    public ta() {
    }
}
