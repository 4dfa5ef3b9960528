/*
 * Assembles a DownloaderViewModel for Koin by resolving three dependencies from the calling scope:
 * the coroutine dispatchers, the download-complete receiver and a File. Each is looked up by class
 * with no qualifier and no parameters, so the unqualified binding for that type is used. The
 * INSTANCE holds no state.
 */
package app.download;

import app.downloader.base.CoroutineDispatchers;
import app.download2.DownloaderViewModel;
import app.download3.DownloadCompleteReceiver;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DownloaderViewModelDefinition extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final DownloaderViewModelDefinition INSTANCE = new DownloaderViewModelDefinition();

    public DownloaderViewModelDefinition() {
        // Arity 2, matching invoke's scope and parameters.
        super(2);
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        // A null scope makes the check throw, so the throw never runs.
        if (scope == null) {
            Intrinsics.checkParameterIsNotNull(null, "$receiver");
            throw null;
        } else if (parameters != null) {
            // Arguments follow the DownloaderViewModel constructor order: dispatchers, receiver,
            // then File. Any of the three lookups fails if its type has no binding in the scope.
            return new DownloaderViewModel(scope.get(Reflection.getOrCreateKotlinClass(CoroutineDispatchers.class), null, null), scope.get(Reflection.getOrCreateKotlinClass(DownloadCompleteReceiver.class), null, null), scope.get(Reflection.getOrCreateKotlinClass(File.class), null, null));
        } else {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
    }
}
