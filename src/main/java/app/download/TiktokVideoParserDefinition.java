/*
 * Creates a TiktokVideoParser for Koin from three bindings in the calling scope: the OkHttpClient,
 * a MimeTypeResolver and a Context. It has the same shape as the Instagram and Triller parser
 * definitions, and the shared INSTANCE holds no state.
 */
package app.download;

import android.content.Context;

import okhttp3.OkHttpClient;

import app.files.MimeTypeResolver;
import app.parser.TiktokVideoParser;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class TiktokVideoParserDefinition extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final TiktokVideoParserDefinition INSTANCE = new TiktokVideoParserDefinition();

    public TiktokVideoParserDefinition() {
        // Arity 2, matching invoke's scope and parameters.
        super(2);
    }

    @Override
    public Object invoke(Scope scope, ParametersHolder parameters) {
        // A null scope is reported as "$receiver" and the check throws, so the throw is not
        // reached.
        if (scope == null) {
            Intrinsics.checkParameterIsNotNull(null, "$receiver");
            throw null;
        } else if (parameters != null) {
            // Resolution order is client, resolver, then Context, so a missing OkHttpClient
            // binding fails first. The argument order must match the TiktokVideoParser
            // constructor.
            OkHttpClient client = scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
            return new TiktokVideoParser(client, scope.get(Reflection.getOrCreateKotlinClass(MimeTypeResolver.class), null, null), scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        } else {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
    }
}
