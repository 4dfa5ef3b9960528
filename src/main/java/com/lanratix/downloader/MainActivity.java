/*
 * Hosts the main layout and adds MainFragment on a first creation only. Keeps a Koin-provided
 * receiver registered for DownloadManager completion broadcasts from onCreate until onDestroy.
 */
package com.lanratix.downloader;

import android.app.DownloadManager;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.download.ViewIds;
import app.download2.MainFragment;
import app.download3.DownloadCompleteReceiver;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import com.lanratix.downloader.trillervideodownloader.R;

import kotlin.jvm.internal.Reflection;

/**
 * The start: shows MainFragment and, while it lives, lets the Koin single DownloadCompleteReceiver
 * hear finished downloads.
 */
public final class MainActivity extends AppCompatActivity {
    /**
     * The receiver is resolved from Koin's root scope while the activity is constructed, so Koin
     * must already hold a definition for DownloadCompleteReceiver by then.
     */
    public final DownloadCompleteReceiver downloadCompleteReceiver = ComponentCallbackExtKt.getKoin(this).getScopeRegistry().getRootScope()
            .get(Reflection.getOrCreateKotlinClass(DownloadCompleteReceiver.class), null, null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After a recreation the fragment manager restores the fragment by itself, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(ViewIds.MainContainer, new MainFragment()).commit();
        }
        registerReceiver(downloadCompleteReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    protected void onDestroy() {
        // This is paired with the registration in onCreate; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(downloadCompleteReceiver);
        super.onDestroy();
    }
}
