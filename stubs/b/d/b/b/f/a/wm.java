// Stand-in for the Google Mobile Ads SDK main-thread helper (shrunk name b.d.b.b.f.a.wm).
package b.d.b.b.f.a;

import android.os.Handler;
import android.os.Looper;

public final class wm {
    /** Handler on the main looper. */
    public static final Handler b_4 = new Handler(Looper.getMainLooper());

    private wm() {
    }
}
