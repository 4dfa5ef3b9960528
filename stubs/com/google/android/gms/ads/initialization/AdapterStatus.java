// Stand-in for the Google Mobile Ads SDK adapter status
// (com.google.android.gms.ads.initialization.AdapterStatus): no adapters exist here, so nothing
// implements it.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    enum State { NOT_READY, READY }

    /** The adapter's initialization state. */
    State getInitializationState();
}
