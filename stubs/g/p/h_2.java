// Stand-in for Kotlin's EmptyList under its shrunk name.
package g.p;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class h_2 {
    public static final List e = CollectionsKt.emptyList();

    private h_2() {
    }
}
