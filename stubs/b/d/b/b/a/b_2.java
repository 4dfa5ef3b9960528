// Stand-in for the Google Mobile Ads SDK ad listener (shrunk name b.d.b.b.a.b_2): callbacks do
// nothing unless overridden.
package b.d.b.b.a;

public class b_2 {
    public b_2() {
    }

    /** Called when an ad request fails, with the error code. */
    public void b(int errorCode) {
    }
}
