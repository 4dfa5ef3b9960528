// Stand-in for Kotlin's ArraysKt under its shrunk name.
package g.p;

import java.util.Comparator;
import kotlin.collections.ArraysKt;

public final class e_2 {
    private e_2() {
    }

    // Sorts the array in place.
    public static <T> void j(T[] array, Comparator<? super T> comparator) {
        ArraysKt.sortWith(array, comparator);
    }
}
