package com.lanratix.downloader

import android.app.Application
import android.app.DownloadManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.SharedPreferences
import android.os.Build
import app.download.AppSettingsDefinition
import app.download.CacheDefinition
import app.download.ClipboardManagerProvider
import app.download.DownloadDirDefinition
import app.download.DownloadManagerDefinition
import app.download.DownloadManagerProvider
import app.download.DownloadQueueDefinition
import app.download.DownloadRepositoryDefinition
import app.download.DownloadTaskDefinition
import app.download.DownloaderDefinition
import app.download.HttpClientDefinition
import app.download.PreferenceStoreDefinition
import app.download.ResourceDefinition
import app.download.ServiceDefinition
import app.download.SharedPrefsDefinition
import app.download2.AdLoader
import app.download2.DownloaderViewModel
import app.download2.DownloaderViewModel2
import app.download3.DownloadCompleteReceiver
import app.downloader.base.CoroutineDispatchers
import app.files.ActivityBinder
import app.files.MimeTypeResolver
import app.parser.InstagramVideoParser
import app.parser.TiktokVideoParser
import app.parser.TrillerParser
import com.lanratix.downloader.ui.ListenClipboardService
import h.b0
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
        // Must run before any component resolves a dependency; modules is already set here because
        // field initializers run at construction.
        startKoin(){
            androidLogger()
            androidContext(this@MyApplication)
            modules(modules)
        }
        // NotificationChannel exists only from API 26. Re-creating the same id on every launch
        // keeps the existing channel, and its importance is not changed afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                ListenClipboardService.getNotificationChannelId(),
                "Alarms channel", NotificationManager.IMPORTANCE_HIGH
            )
            val notificationManager: NotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Each single is created lazily on its first get and then shared by the whole Koin container;
     * the definitions capture the application as context.
     */
    @JvmField
    val modules = module {
        single<b0> { HttpClientDefinition() }
        single<CoroutineDispatchers> { CacheDefinition() }
        single<DownloadManager> { DownloadManagerProvider(context = this@MyApplication)() }
        single<TiktokVideoParser> { DownloaderDefinition() }
        single<InstagramVideoParser> { DownloadTaskDefinition() }
        single<TrillerParser> { DownloadQueueDefinition() }
        single<File> { DownloadDirDefinition(context = this@MyApplication)() }
        single<MimeTypeResolver> { ResourceDefinition(context = this@MyApplication)() }
        single<SharedPreferences> { SharedPrefsDefinition(context = this@MyApplication)() }
        single<AdLoader> { PreferenceStoreDefinition() }
        single<ActivityBinder> { AppSettingsDefinition(context = this@MyApplication)() }
        single<DownloadCompleteReceiver> { ServiceDefinition() }
        single<ClipboardManager> { ClipboardManagerProvider(context = this@MyApplication)() }
        // A viewModel definition yields one instance per ViewModel owner; each get() picks a
        // definition by type, so a missing type fails only when the view model is first resolved.
        viewModel<DownloaderViewModel> { DownloadManagerDefinition(get()) }
        viewModel<DownloaderViewModel2> { DownloadRepositoryDefinition(params = get(), downloaderUseCase = get(), moveFileUseCase = get(),prefsUseCase = get(),appContext = get(), httpRepository = get(), getDownloadListUseCase = get()) }

    }
}
