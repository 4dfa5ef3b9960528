package app.download2;

import java.util.Map;

/**
 * Logs the whole status, then one line per adapter, e.g. "key <adapter> value <state>".
 */
public final class InitStatusLogger implements b.d.b.b.a.u.c_2 {
    public static final InitStatusLogger INSTANCE = new InitStatusLogger();

    @Override
    public final void a(b.d.b.b.a.u.b_2 initializationStatus) {
        String logMessage = initializationStatus.toString();
        Object[] objArr = new Object[0];
        k.a.a.d.a(logMessage, objArr);
        g.t.b.g_2.b(initializationStatus, "it");
        Map<String, b.d.b.b.a.u.a> statusMap = initializationStatus.a();
        g.t.b.g_2.b(statusMap, "it.adapterStatusMap");
        for (Map.Entry<String, b.d.b.b.a.u.a> adapter : statusMap.entrySet()) {
            StringBuilder p = b.b.a.a.a.p("key ");
            p.append(adapter.getKey());
            p.append(" value ");
            b.d.b.b.a.u.a status = adapter.getValue();
            g.t.b.g_2.b(status, "entry.value");
            p.append(status.o0());
            String logMessage2 = p.toString();
            Object[] objArr2 = new Object[0];
            k.a.a.d.a(logMessage2, objArr2);
        }
    }
}
