package app.download;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefsDefinition extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public final AppHolder appHolder;

    public SharedPrefsDefinition(AppHolder appHolder) {
        // Arity 2, matching invoke's scope and parameters.
        super(2);
        this.appHolder = appHolder;
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        // Null scope or null parameters is reported by name.
        if (scope == null) {
            Intrinsics.checkParameterIsNotNull(null, "$receiver");
            throw null;
        } else if (parameters != null) {
            // The prefs file is named after the app_name string and is private to the app;
            // renaming that string points to a different, empty store.
            return this.appHolder.application.getSharedPreferences(this.appHolder.application.getString(com.lanratix.downloader.trillervideodownloader.R.string.app_name), Context.MODE_PRIVATE);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
    }
}
