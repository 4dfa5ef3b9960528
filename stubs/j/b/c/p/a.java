// Stand-in for Koin's Scope under its shrunk name: wraps a real org.koin.core.scope.Scope.
package j.b.c.p;

import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class a {
    public final Scope scope;

    public a(Scope scope) {
        this.scope = scope;
    }

    // Scope.get: resolves the definition of the given type.
    public Object a(KClass clazz, j.b.c.n.a qualifier, g.t.a.a parameters) {
        return scope.get(clazz, qualifier, parameters == null ? null : () -> (ParametersHolder) parameters.b());
    }
}
