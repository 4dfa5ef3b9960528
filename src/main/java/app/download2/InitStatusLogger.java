/*
 * Logs the ads SDK's initialization result: first the whole status, then one debug line per
 * adapter with its name and initialization state. AdLoader passes the single shared INSTANCE as
 * its completion listener.
 */
package app.download2;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class InitStatusLogger implements OnInitializationCompleteListener {
    /**
     * It holds no state, so one instance serves every registration.
     */
    public static final InitStatusLogger INSTANCE = new InitStatusLogger();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        String logMessage = initializationStatus.toString();
        Timber.d(logMessage);
        Intrinsics.checkNotNullExpressionValue(initializationStatus, "it");
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        Intrinsics.checkNotNullExpressionValue(statusMap, "it.adapterStatusMap");
        for (Map.Entry<String, AdapterStatus> adapter : statusMap.entrySet()) {
            // Each line reads "key <adapter name> value <state>"; an empty map logs only the whole
            // status.
            StringBuilder line = new StringBuilder("key ");
            line.append(adapter.getKey());
            line.append(" value ");
            AdapterStatus status = adapter.getValue();
            Intrinsics.checkNotNullExpressionValue(status, "entry.value");
            line.append(status.getInitializationState());
            String logMessage2 = line.toString();
            Timber.d(logMessage2);
        }
    }
}
