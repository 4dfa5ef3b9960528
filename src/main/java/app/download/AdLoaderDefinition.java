/*
 * Builds an AdLoader for Koin dependency injection. invoke receives the resolving scope and the
 * definition parameters, looks up the SharedPreferences registered in that scope, and hands it to
 * the new AdLoader; the shared INSTANCE holds no state.
 */
package app.download;

import android.content.SharedPreferences;

import app.download2.AdLoader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AdLoaderDefinition extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final AdLoaderDefinition INSTANCE = new AdLoaderDefinition();

    public AdLoaderDefinition() {
        // The 2 passed up is the arity: invoke takes a scope and a parameter holder.
        super(2);
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        // A null scope is reported under the name "$receiver" and the check throws, so the throw
        // after it is never reached.
        if (scope == null) {
            Intrinsics.checkParameterIsNotNull(null, "$receiver");
            throw null;
        } else if (parameters != null) {
            // The parameters are only required to be non-null and are otherwise unused; the lookup
            // needs a SharedPreferences binding in this scope.
            return new AdLoader(scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
        } else {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
    }
}
