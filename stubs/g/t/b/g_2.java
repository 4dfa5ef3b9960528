// Stand-in for Kotlin's Intrinsics under its shrunk name: each call hands on to kotlin.jvm.internal.Intrinsics.
package g.t.b;

import kotlin.jvm.internal.Intrinsics;

public final class g_2 {
    private g_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // Fails when a value that must not be null is null.
    public static void b(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e() {
        Intrinsics.throwNpe();
    }

    // Fails for a null parameter of the given name.
    public static void f(String parameterName) {
        Intrinsics.checkParameterIsNotNull(null, parameterName);
    }
}
