/*
 * Sets up process-wide services when the application starts: it plants a debug logging tree,
 * starts Koin with the dependency graph held in `modules`, and on Android O and later registers
 * the notification channel whose id comes from `ListenClipboardService`. Most bindings call a
 * definition object through `runDefinition`, which casts the untyped result to the bound type. The
 * two system-service providers are invoked directly instead. `modules` is built when the instance
 * is constructed, so it already exists when `onCreate` passes it to Koin.
 */
package com.lanratix.downloader

import android.app.Application
import android.app.DownloadManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.SharedPreferences
import android.os.Build
import app.download.AppRecommenderDefinition
import app.download.CoroutineDispatchersDefinition
import app.download.ClipboardManagerProvider
import app.download.DownloadDirDefinition
import app.download.HomeViewModelDefinition
import app.download.DownloadManagerProvider
import app.download.TrillerParserDefinition
import app.download.DownloaderViewModelDefinition
import app.download.InstagramVideoParserDefinition
import app.download.TiktokVideoParserDefinition
import app.download.HttpClientDefinition
import app.download.AdLoaderDefinition
import app.download.MimeTypeResolverDefinition
import app.download.DownloadCompleteReceiverDefinition
import app.download.SharedPrefsDefinition
import app.download2.AdLoader
import app.download2.DownloaderViewModel
import app.download2.HomeViewModel
import app.download3.DownloadCompleteReceiver
import app.downloader.base.CoroutineDispatchers
import app.files.AppRecommender
import app.files.MimeTypeResolver
import app.parser.InstagramVideoParser
import app.parser.TiktokVideoParser
import app.parser.TrillerParser
import com.lanratix.downloader.ui.ListenClipboardService
import okhttp3.OkHttpClient
import app.download.AppHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import timber.log.Timber
import java.io.File

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        // Koin must start before any component resolves a dependency, so this runs early in
        // `onCreate`.
        startKoin(){
            androidLogger()
            androidContext(this@MyApplication)
            modules(modules)
        }
        // Notification channels exist only from API 26, so older devices skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id must match the one the service uses when it posts, or its
            // notification will not be shown on API 26 and later.
            val channel = NotificationChannel(
                ListenClipboardService.getNotificationChannelId(),
                "Alarms channel", NotificationManager.IMPORTANCE_HIGH
            )
            val notificationManager: NotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Exposes `modules` as a plain public field to Java callers instead of through a getter.
     */
    @JvmField
    val modules = module {
        // Each `single` is created lazily on first request, and that one instance is then reused
        // for the life of the Koin container.
        single<OkHttpClient> { runDefinition(HttpClientDefinition(), it) }
        single<CoroutineDispatchers> { runDefinition(CoroutineDispatchersDefinition(), it) }
        // The provider is called directly with the scope and parameters, so its own return type
        // must already be `DownloadManager`.
        single<DownloadManager> { DownloadManagerProvider(AppHolder(this@MyApplication))(this, it) }
        single<TiktokVideoParser> { runDefinition(TiktokVideoParserDefinition(), it) }
        single<InstagramVideoParser> { runDefinition(InstagramVideoParserDefinition(), it) }
        single<TrillerParser> { runDefinition(TrillerParserDefinition(), it) }
        // This is the module's only `File` binding, so any request for a `File` gets the download
        // directory.
        single<File> { runDefinition(DownloadDirDefinition(AppHolder(this@MyApplication)), it) }
        single<MimeTypeResolver> { runDefinition(MimeTypeResolverDefinition(AppHolder(this@MyApplication)), it) }
        single<SharedPreferences> { runDefinition(SharedPrefsDefinition(AppHolder(this@MyApplication)), it) }
        single<AdLoader> { runDefinition(AdLoaderDefinition(), it) }
        single<AppRecommender> { runDefinition(AppRecommenderDefinition(AppHolder(this@MyApplication)), it) }
        single<DownloadCompleteReceiver> { runDefinition(DownloadCompleteReceiverDefinition(), it) }
        single<ClipboardManager> { ClipboardManagerProvider(AppHolder(this@MyApplication))(this, it) }
        // `viewModel` entries are tied to a ViewModel owner rather than shared app-wide like the
        // singles.
        viewModel<DownloaderViewModel> { runDefinition(DownloaderViewModelDefinition(), it) }
        viewModel<HomeViewModel> { runDefinition(HomeViewModelDefinition(), it) }

    }

    // Runs a definition against Koin's scope and parameters.
    @Suppress("UNCHECKED_CAST")
    private fun <T> Scope.runDefinition(definition: (Scope, ParametersHolder) -> Any?, parameters: ParametersHolder): T =
        definition(this, parameters) as T
}
