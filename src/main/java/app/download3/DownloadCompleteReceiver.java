package app.download3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

import b.d.b.c.g0.h_2;

import g.t.b.g_2;
import g.t.b.k_2;

import j.b.c.f_2;

import k.a.a.d;

import java.io.File;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

// On a finished download, shows a toast and rescans the download directory, then notifies the listeners.
public final class DownloadCompleteReceiver extends BroadcastReceiver implements f_2 {

    /**
     * A concurrent key set lets listeners be added or removed while a scan callback is iterating
     * it.
     */
    public final Set<ScanListener> scanListeners;

    /**
     * Resolved once per receiver instance, when the field initializes; every scan targets this
     * directory.
     */
    public final File downloadDirectory = ((File) h_2.X().a.c().a(k_2.a(File.class), null, null));

    public DownloadCompleteReceiver() {
        Set<ScanListener> newKeySet = ConcurrentHashMap.newKeySet();
        g_2.b(newKeySet, "ConcurrentHashMap.newKeySet()");
        this.scanListeners = newKeySet;
    }

    @Override // j.b.c.f_2
    public j.b.c.a g() {
        return h_2.X();
    }

    /**
     * A null context fails with g_2.f; a null intent is ignored without logging.
     */
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            g_2.f("context");
            throw null;
        } else if (intent != null) {
            d.a("intent " + intent.toString(), new Object[0]);
            d.a("intent.extras " + intent.getExtras(), new Object[0]);
            // -1 is the sentinel for a missing download id; only intents carrying an id trigger
            // the toast and scan.
            long longExtra = intent.getLongExtra("extra_download_id", -1L);
            d.a("id " + longExtra, new Object[0]);
            if (longExtra != -1) {
                Toast.makeText(context, "Download Completed", 0).show();
                // Scans the whole download directory as video, not the single finished file, so a
                // listener may receive the directory path.
                MediaScannerConnection.scanFile(context, new String[]{this.downloadDirectory.getAbsolutePath()}, new String[]{"video/*"},
                        new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public final void onScanCompleted(String path, Uri uri) {
                        d.f("ExternalStorage Scanned " + path, new Object[0]);
                        d.f("ExternalStorage  uri=" + uri, new Object[0]);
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
