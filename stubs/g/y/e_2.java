// Stand-in for Kotlin's StringsKt under its shrunk name.
package g.y;

import kotlin.text.StringsKt;

public final class e_2 {
    private e_2() {
    }

    public static CharSequence E(CharSequence text) {
        return StringsKt.trim(text);
    }

    // startsWith with the default-argument mask of the compiled call.
    public static boolean c(String text, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
