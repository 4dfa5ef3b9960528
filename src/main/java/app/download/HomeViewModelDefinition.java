/*
 * Builds the HomeViewModel from six bindings resolved in the Koin scope: a Context, the coroutine
 * dispatchers, the system DownloadManager and the three parser types. Every lookup uses only the
 * class, with no qualifier or parameters, and the stateless INSTANCE can be reused.
 */
package app.download;

import android.app.DownloadManager;
import android.content.Context;

import app.downloader.base.CoroutineDispatchers;
import app.download2.HomeViewModel;
import app.parser.InstagramVideoParser;
import app.parser.TiktokVideoParser;
import app.parser.TrillerParser;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class HomeViewModelDefinition extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final HomeViewModelDefinition INSTANCE = new HomeViewModelDefinition();

    public HomeViewModelDefinition() {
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
            // Lookups run left to right in constructor order. Resolving each parser can run its
            // own definition, which in turn resolves OkHttpClient, MimeTypeResolver and Context,
            // so those types also need bindings before a HomeViewModel can be built.
            return new HomeViewModel(scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), scope.get(Reflection.getOrCreateKotlinClass(CoroutineDispatchers.class), null, null), scope.get(Reflection.getOrCreateKotlinClass(DownloadManager.class), null, null), scope.get(Reflection.getOrCreateKotlinClass(TiktokVideoParser.class), null, null), scope.get(Reflection.getOrCreateKotlinClass(InstagramVideoParser.class), null, null), scope.get(Reflection.getOrCreateKotlinClass(TrillerParser.class), null, null));
        } else {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
    }
}
