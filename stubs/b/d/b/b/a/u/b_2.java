// Stand-in for the Google Mobile Ads SDK initialization status (shrunk name b.d.b.b.a.u.b_2): a
// fixed map of adapter statuses (empty here).
package b.d.b.b.a.u;

import java.util.Collections;
import java.util.Map;

public final class b_2 {
    private final Map<String, a> adapters;

    public b_2(Map<String, a> adapters) {
        this.adapters = Collections.unmodifiableMap(adapters);
    }

    /** Adapter statuses by adapter class name. */
    public Map<String, a> a() {
        return adapters;
    }

    @Override
    public String toString() {
        return "InitializationStatus{adapters=" + adapters.keySet() + "}";
    }
}
