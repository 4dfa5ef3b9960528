/*
 * Supplies a DownloadCompleteReceiver to the Koin container without resolving anything from the
 * scope. invoke checks scope and parameters for null and then constructs the receiver; the
 * stateless INSTANCE can serve as the definition.
 */
package app.download;

import app.download3.DownloadCompleteReceiver;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadCompleteReceiverDefinition extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final DownloadCompleteReceiverDefinition INSTANCE = new DownloadCompleteReceiverDefinition();

    public DownloadCompleteReceiverDefinition() {
        // Arity 2, matching invoke's scope and parameters.
        super(2);
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        // The check throws for a null scope, so the throw is never reached.
        if (scope == null) {
            Intrinsics.checkParameterIsNotNull(null, "$receiver");
            throw null;
        } else if (parameters != null) {
            // DownloaderViewModelDefinition resolves a DownloadCompleteReceiver from the scope, so
            // it depends on a binding of this type.
            return new DownloadCompleteReceiver();
        } else {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
    }
}
