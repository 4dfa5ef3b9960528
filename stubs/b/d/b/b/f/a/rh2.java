// Stand-in for the Google Mobile Ads SDK client singletons (shrunk name b.d.b.b.f.a.rh2): only the
// flag reader is needed here.
package b.d.b.b.f.a;

public final class rh2 {
    public static final rh2 j = new rh2();

    /** Reads flags. */
    public final Flags f = new Flags();

    private rh2() {
    }

    /** Returns each flag's default value. */
    public static final class Flags {
        public <T> T a(v.Flag<T> flag) {
            return flag.value;
        }
    }
}
