// Stand-in for Kotlin's Unit under its shrunk name.
package g;

import kotlin.Unit;

public final class n {
    public static final Unit a = Unit.INSTANCE;

    private n() {
    }
}
