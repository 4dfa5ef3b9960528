// Stand-in for the Google Mobile Ads SDK adapter status (shrunk name b.d.b.b.a.u.a): no adapters
// exist here, so nothing implements it.
package b.d.b.b.a.u;

public interface a {
    /** The adapter's initialization state. */
    String o0();
}
