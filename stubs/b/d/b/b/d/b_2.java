// Stand-in for the Google Mobile Ads SDK object wrapper (shrunk name b.d.b.b.d.b_2): holds one
// object.
package b.d.b.b.d;

public final class b_2<T> {
    private final T wrapped;

    public b_2(T wrapped) {
        this.wrapped = wrapped;
    }
}
