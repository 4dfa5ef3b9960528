// Stand-in for the Google Mobile Ads SDK deferred settings task (shrunk name b.d.b.b.f.a.dk2):
// there is nothing to do here.
package b.d.b.b.f.a;

import android.content.Context;

public final class dk2 implements Runnable {
    public dk2(ak2 mobileAds, Context context) {
    }

    @Override
    public void run() {
    }
}
