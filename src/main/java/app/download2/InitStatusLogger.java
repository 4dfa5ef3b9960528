package app.download2;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Logs the whole status, then one line per adapter, e.g. "key <adapter> value <state>".
 */
public final class InitStatusLogger implements b.d.b.b.a.u.c_2 {
    public static final InitStatusLogger INSTANCE = new InitStatusLogger();

    @Override
    public final void a(b.d.b.b.a.u.b_2 initializationStatus) {
        String logMessage = initializationStatus.toString();
        Timber.d(logMessage);
        Intrinsics.checkNotNullExpressionValue(initializationStatus, "it");
        Map<String, b.d.b.b.a.u.a> statusMap = initializationStatus.a();
        Intrinsics.checkNotNullExpressionValue(statusMap, "it.adapterStatusMap");
        for (Map.Entry<String, b.d.b.b.a.u.a> adapter : statusMap.entrySet()) {
            StringBuilder p = new StringBuilder("key ");
            p.append(adapter.getKey());
            p.append(" value ");
            b.d.b.b.a.u.a status = adapter.getValue();
            Intrinsics.checkNotNullExpressionValue(status, "entry.value");
            p.append(status.o0());
            String logMessage2 = p.toString();
            Timber.d(logMessage2);
        }
    }
}
