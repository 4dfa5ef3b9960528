// Stand-in for Kotlin's Function0 under its shrunk name; invoke hands on to b().
package g.t.a;

import kotlin.jvm.functions.Function0;

public interface a extends Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
