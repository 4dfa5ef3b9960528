// Stand-in for the Google Mobile Ads SDK ad request (shrunk name b.d.b.b.a.d_2): carries no
// targeting, since there is no ad server here.
package b.d.b.b.a;

public final class d_2 {
    /** Request builder; holds nothing. */
    public static final class a {
        public a() {
        }
    }

    /** The second argument is unused (always null). */
    public d_2(a builder, Object unused) {
    }
}
