// Stand-in for the Google Mobile Ads SDK logger (shrunk name b.d.b.b.c.q.e_2): writes to
// android.util.Log.
package b.d.b.b.c.q;

import android.util.Log;

public final class e_2 {
    private static final String TAG = "Ads";

    private e_2() {
    }

    /** Logs an error. */
    public static void Z2(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    /** Logs a warning. */
    public static void y3(String message) {
        Log.w(TAG, message);
    }

    /** Logs an error. */
    public static void f3(String message, Throwable t) {
        Log.e(TAG, message, t);
    }
}
