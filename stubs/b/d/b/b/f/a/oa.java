// Stand-in for the Google Mobile Ads SDK adapter loader (shrunk name b.d.b.b.f.a.oa): there are
// no adapters to load here.
package b.d.b.b.f.a;

import android.content.Context;

public final class oa {
    /** Shared instance, created by the caller on first use. */
    public static oa b_4;

    public oa() {
    }

    /** Prepares adapters; nothing to do here. */
    public void b(Context context, String appId) {
    }
}
