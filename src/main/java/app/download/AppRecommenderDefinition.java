/*
 * Creates an AppRecommender from several inputs: the application held by the captured AppHolder,
 * two strings loaded from it, the SharedPreferences resolved from the Koin scope, fixed contact
 * values and four time spans. Unlike the stateless definitions, each instance keeps an AppHolder,
 * and its application is read every time invoke runs.
 */
package app.download;

import android.app.Application;
import android.content.SharedPreferences;

import app.files.AppRecommender;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AppRecommenderDefinition extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Supplies the application used as the recommender's context and for loading both string
     * resources.
     */
    public final AppHolder appHolder;

    public AppRecommenderDefinition(AppHolder appHolder) {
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
            // intervals in milliseconds
            long minute = 1000 * 60;
            // Worked values: minute is 60,000, hour is 3,600,000, threeMinutes is 180,000, and the
            // last constructor argument, hour * 24 * 3, is 259,200,000, which is three days.
            long hour = 60 * minute;
            long threeMinutes = minute * 3;
            Application application = this.appHolder.application;
            String recommendText = this.appHolder.application.getString(com.lanratix.downloader.trillervideodownloader.R.string.RecommandTheApp);
            // Throws a NullPointerException naming the source expression if getString returned
            // null, before anything is constructed.
            Intrinsics.checkNotNullExpressionValue(recommendText, "this@MyApplication.getSt\u2026R.string.RecommandTheApp)");
            SharedPreferences sharedPreferences = scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
            String appName = this.appHolder.application.getString(com.lanratix.downloader.trillervideodownloader.R.string.app_name);
            Intrinsics.checkNotNullExpressionValue(appName, "this@MyApplication.getString(R.string.app_name)");
            // The spans go to the AppRecommender constructor as three minutes, one hour, one hour
            // and three days, so their order must match its parameters.
            return new AppRecommender(application, recommendText, sharedPreferences, "Sample Studio", "support@studio.example", appName, threeMinutes, hour, hour, (hour * 24) * 3);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
    }
}
