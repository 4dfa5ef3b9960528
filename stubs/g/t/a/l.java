// Stand-in for Kotlin's Function1 under its shrunk name; invoke hands on to j(Object). Its callers
// are completion handlers, so the real type returns Unit.
package g.t.a;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface l extends Function1<Object, Unit> {
    Object j(Object value);

    @Override
    default Unit invoke(Object value) {
        j(value);
        return Unit.INSTANCE;
    }
}
