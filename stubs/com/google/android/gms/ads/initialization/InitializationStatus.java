// Stand-in for the Google Mobile Ads SDK initialization status
// (com.google.android.gms.ads.initialization.InitializationStatus): a fixed map of adapter
// statuses (empty here).
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public final class InitializationStatus {
    private final Map<String, AdapterStatus> adapters;

    public InitializationStatus(Map<String, AdapterStatus> adapters) {
        this.adapters = Collections.unmodifiableMap(adapters);
    }

    /** Adapter statuses by adapter class name. */
    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return adapters;
    }

    @Override
    public String toString() {
        return "InitializationStatus{adapters=" + adapters.keySet() + "}";
    }
}
