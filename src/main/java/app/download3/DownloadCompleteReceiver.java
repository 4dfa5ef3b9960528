/*
 * Reacts to broadcasts carrying a DownloadManager download id and passes media-scan results on to
 * registered ScanListener objects. The directory to scan comes from Koin's root scope when the
 * receiver is built. Listeners sit in a concurrent set, so other code can add or remove them while
 * a scan callback walks the set. Only a broadcast with a download id gets a toast and a scan.
 */
package app.download3;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import org.koin.core.context.GlobalContext;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import timber.log.Timber;

import java.io.File;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

// On a finished download, shows a toast and rescans the download directory, then notifies the listeners.
public final class DownloadCompleteReceiver extends BroadcastReceiver implements KoinComponent {

    /**
     * Filled by outside code. The concurrent key set's iterator is weakly consistent, so changes
     * made during a scan callback do not throw.
     */
    public final Set<ScanListener> scanListeners;

    /**
     * Resolved from Koin's root scope during construction, so Koin must already be started before
     * Android creates this receiver.
     */
    public final File downloadDirectory = getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(File.class), null, null);

    public DownloadCompleteReceiver() {
        Set<ScanListener> newKeySet = ConcurrentHashMap.newKeySet();
        Intrinsics.checkNotNullExpressionValue(newKeySet, "ConcurrentHashMap.newKeySet()");
        this.scanListeners = newKeySet;
    }

    @Override // KoinComponent
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    /**
     * A null context fails with a parameter check; a null intent is ignored without logging.
     */
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        } else if (intent != null) {
            Timber.d("intent " + intent.toString());
            Timber.d("intent.extras " + intent.getExtras());
            // -1 is the fallback when the extra is absent, and the next check uses it to skip both
            // the toast and the scan.
            long longExtra = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
            Timber.d("id " + longExtra);
            if (longExtra != -1) {
                Toast.makeText(context, "Download Completed", Toast.LENGTH_SHORT).show();
                MediaScannerConnection.scanFile(context, new String[]{this.downloadDirectory.getAbsolutePath()}, new String[]{"video/*"},
                        new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public final void onScanCompleted(String path, Uri uri) {
                        Timber.i("ExternalStorage Scanned " + path);
                        Timber.i("ExternalStorage  uri=" + uri);
                        Iterator<ScanListener> iterator = scanListeners.iterator();
                        while (iterator.hasNext()) {
                            iterator.next().onFileScanned(path, uri);
                        }
                    }
                });
            }
        }
    }
}
