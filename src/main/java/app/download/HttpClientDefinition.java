/*
 * Provides an OkHttpClient built with OkHttp's default settings, with no interceptors or custom
 * timeouts added. The parser definitions resolve OkHttpClient from the scope for their network
 * calls.
 */
package app.download;

import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class HttpClientDefinition extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final HttpClientDefinition INSTANCE = new HttpClientDefinition();

    public HttpClientDefinition() {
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
            // Each call builds a separate client with its own connection pool and dispatcher.
            // Whether one client is shared therefore depends on how this definition is registered.
            return new OkHttpClient.Builder().build();
        } else {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
    }
}
