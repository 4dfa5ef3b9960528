/*
 * Creates a TrillerParser for Koin by resolving the OkHttpClient, a MimeTypeResolver and a Context
 * from the calling scope. It mirrors the other two parser definitions, and its stateless INSTANCE
 * can be shared.
 */
package app.download;

import android.content.Context;

import app.files.MimeTypeResolver;
import app.parser.TrillerParser;

import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class TrillerParserDefinition extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final TrillerParserDefinition INSTANCE = new TrillerParserDefinition();

    public TrillerParserDefinition() {
        // Arity 2, matching invoke's scope and parameters.
        super(2);
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        // The check throws for a null scope, so the throw after it never runs.
        if (scope == null) {
            Intrinsics.checkParameterIsNotNull(null, "$receiver");
            throw null;
        } else if (parameters != null) {
            // The client is looked up first and the other two inline, all by class alone. The
            // three arguments must stay in TrillerParser's constructor order: client, resolver,
            // Context.
            OkHttpClient client = scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
            return new TrillerParser(client, scope.get(Reflection.getOrCreateKotlinClass(MimeTypeResolver.class), null, null), scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        } else {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
    }
}
