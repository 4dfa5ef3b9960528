// Stand-in for the Google Mobile Ads SDK initialization listener (shrunk name b.d.b.b.a.u.c_2).
package b.d.b.b.a.u;

public interface c_2 {
    void a(b_2 initializationStatus);
}
