/*
 * Produces a MimeTypeResolver built on the application from the captured AppHolder, without asking
 * the scope for anything. The three parser definitions resolve a MimeTypeResolver from the scope.
 */
package app.download;

import app.files.MimeTypeResolver;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class MimeTypeResolverDefinition extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public final AppHolder appHolder;

    public MimeTypeResolverDefinition(AppHolder appHolder) {
        // Arity 2, matching invoke's scope and parameters.
        super(2);
        this.appHolder = appHolder;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        // A null scope makes the check throw, so the throw never runs.
        if (scope == null) {
            Intrinsics.checkParameterIsNotNull(null, "$receiver");
            throw null;
        } else if (parameters != null) {
            // Passing the Application rather than an Activity gives the resolver a context that
            // lives as long as the app.
            return new MimeTypeResolver(this.appHolder.application);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
    }
}
