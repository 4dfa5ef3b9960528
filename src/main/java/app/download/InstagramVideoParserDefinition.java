/*
 * Creates an InstagramVideoParser for Koin by resolving three collaborators from the scope: the
 * OkHttpClient, a MimeTypeResolver and a Context. TiktokVideoParserDefinition and
 * TrillerParserDefinition resolve the same three types in the same order.
 */
package app.download;

import android.content.Context;

import app.files.MimeTypeResolver;
import app.parser.InstagramVideoParser;

import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class InstagramVideoParserDefinition extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final InstagramVideoParserDefinition INSTANCE = new InstagramVideoParserDefinition();

    public InstagramVideoParserDefinition() {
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
            // The client is resolved first, then the resolver and the Context inline. Because
            // lookups run in that order, a missing OkHttpClient binding fails before the others
            // are tried.
            OkHttpClient client = scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
            return new InstagramVideoParser(client, scope.get(Reflection.getOrCreateKotlinClass(MimeTypeResolver.class), null, null), scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        } else {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
    }
}
