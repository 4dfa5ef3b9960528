// Stand-in for the Google Mobile Ads SDK request configuration (shrunk name b.d.b.b.a.m): -1 in
// a field means "not set".
package b.d.b.b.a;

public final class m {
    public int a = -1;
    public int b = -1;

    public m() {
    }
}
