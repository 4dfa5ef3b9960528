// Stand-in for Kotlin's Reflection under its shrunk name.
package g.t.b;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class k_2 {
    private k_2() {
    }

    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
