// Stand-in for the Google Mobile Ads SDK feature flags (shrunk name b.d.b.b.f.a.v): fixed
// defaults, no server to fetch them from.
package b.d.b.b.f.a;

import android.content.Context;

public final class v {
    /** Whether full initialization is available: true, so initialization reports through ak2. */
    public static final Flag<Boolean> r2 = new Flag<>(Boolean.TRUE);

    private v() {
    }

    /** Loads flags; the defaults are all there is here. */
    public static void a(Context context) {
    }

    /** A flag with its default value. */
    public static final class Flag<T> {
        final T value;

        Flag(T value) {
            this.value = value;
        }
    }
}
