// Stand-in for Kotlin's Function2 under its shrunk name; invoke hands on to g(Object, Object).
package g.t.a;

import kotlin.jvm.functions.Function2;

public interface p extends Function2<Object, Object, Object> {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
