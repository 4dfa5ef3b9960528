/*
 * Supplies a CoroutineDispatchers object to the Koin container and needs nothing from the scope.
 * invoke only checks that scope and parameters are non-null before constructing it, and the shared
 * INSTANCE is enough because the lambda has no fields.
 */
package app.download;

import app.downloader.base.CoroutineDispatchers;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class CoroutineDispatchersDefinition extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final CoroutineDispatchersDefinition INSTANCE = new CoroutineDispatchersDefinition();

    public CoroutineDispatchersDefinition() {
        // Arity 2, matching invoke's scope and parameters.
        super(2);
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        // A null scope makes the check throw, so the throw is unreachable.
        if (scope == null) {
            Intrinsics.checkParameterIsNotNull(null, "$receiver");
            throw null;
        } else if (parameters != null) {
            // No lookup happens here, so this definition depends on no other binding.
            return new CoroutineDispatchers();
        } else {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
    }
}
