/*
 * Provides the app's external Downloads files directory as a File, taken from the application held
 * by the captured AppHolder. The scope is checked for null but never queried.
 */
package app.download;

import android.os.Environment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadDirDefinition extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Read on every invoke to reach getExternalFilesDir.
     */
    public final AppHolder appHolder;

    public DownloadDirDefinition(AppHolder appHolder) {
        // Arity 2, matching invoke's scope and parameters.
        super(2);
        this.appHolder = appHolder;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        if (scope == null) {
            Intrinsics.checkParameterIsNotNull(null, "$receiver");
            throw null;
        } else if (parameters != null) {
            // getExternalFilesDir returns null when shared storage is unavailable, so whoever
            // resolves this value may get null; the directory is app-specific.
            return this.appHolder.application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
    }
}
