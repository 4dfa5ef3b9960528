/*
 * Runs a foreground service that, on a START_SERVICE intent, posts a notification and starts a
 * background thread that reads the primary clip once a second and logs the text of each of its
 * items. A STOP_SERVICE intent leaves the foreground state and stops the service if listening is
 * set, then clears the flag and interrupts the polling thread. Destroying the service also
 * interrupts that thread. A null intent, a null action or any other action throws. The listening
 * flag and the pollingThread field are the state the two actions share.
 */
package com.lanratix.downloader.ui;

import android.app.PendingIntent;
import android.app.Service;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import com.lanratix.downloader.MainActivity;
import com.lanratix.downloader.trillervideodownloader.R;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Reflection;
import timber.log.Timber;

public final class ListenClipboardService extends Service {
    /**
     * Fetched from the Koin root scope when the instance is built, so a ClipboardManager
     * definition must be registered there before the system creates the service.
     */
    public final ClipboardManager clipboardManager = ComponentCallbackExtKt.getKoin(this).getScopeRegistry().getRootScope()
            .get(Reflection.getOrCreateKotlinClass(ClipboardManager.class), null, null);
    /**
     * True from a START_SERVICE until the next STOP_SERVICE, which reads it to decide whether to
     * leave the foreground state and stop the service.
     */
    public final AtomicBoolean listening = new AtomicBoolean(false);
    /**
     * The polling thread of the last START_SERVICE; it is interrupted by the next start, by
     * STOP_SERVICE and at destroy.
     */
    private Thread pollingThread;

    /**
     * Returns the same channel id that START_SERVICE passes to the notification builder.
     */
    public static final String getNotificationChannelId() {
        return "ALARM_NOTIFICATION_CHANNEL_ID_DOWNLOADER";
    }

    @Override
    public IBinder onBind(Intent intent) {
        Timber.d("onBind " + intent);
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.d("onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.d("onDestroy");
        stopPolling();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.d("onStartCommand");
        if (intent == null) {
            throw new NullPointerException("intent must be not null");
        }

        String action = intent.getAction();
        if (action == null) {
            throw new NullPointerException();
        }

        switch (action) {
            case "STOP_SERVICE": {
                // Only a listening service leaves the foreground and stops itself; otherwise the
                // flag and the polling thread are still reset below.
                if (listening.get()) {
                    stopForeground(true);
                    stopSelf();
                }
                listening.set(false);
                stopPolling();
                break;
            }
            case "START_SERVICE": {

                String label = getString(R.string.app_name);

                Timber.d("label " + label + " ");

                Intent mainIntent = new Intent(this, MainActivity.class);

                mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                // Tapping the notification opens MainActivity through this immutable intent;
                // FLAG_ACTIVITY_CLEAR_TOP reuses a running instance by clearing the activities
                // above it.
                PendingIntent pendingIntent = PendingIntent.getActivity(
                        this, 2341, mainIntent,
                        PendingIntent.FLAG_IMMUTABLE
                );

                NotificationCompat.Builder builder =
                        new NotificationCompat.Builder(this, "ALARM_NOTIFICATION_CHANNEL_ID_DOWNLOADER");
                builder.setContentTitle(label);
                builder.setContentText("listening url for downloading");
                builder.setSmallIcon(R.drawable.ic_baseline_get_app_24);
                builder.setContentIntent(pendingIntent);

                // 798 is the notification id; stopForeground(true) in STOP_SERVICE removes this
                // notification again.
                startForeground(798, builder.build());

                // Polls the clipboard once a second and logs every item it holds
                stopPolling();
                // The loop has no exit condition, so the thread ends only when an interrupt lands
                // in Thread.sleep and throws InterruptedException.
                pollingThread = new Thread(() -> {
                    try {
                        while (true) {
                            // The sleep comes first, so the first clipboard read happens one
                            // second after the start.
                            Thread.sleep(1000L);
                            Timber.d("OnPrimaryClipChangedListener ");

                            ClipData clip = clipboardManager.getPrimaryClip();
                            if (clip != null) {
                                int itemCount = clip.getItemCount();
                                for (int i = 0; i < itemCount; i++) {
                                    // Each index reads the primary clip anew; if that read returns
                                    // null, the item and its text are null and the log shows null.
                                    ClipData current = clipboardManager.getPrimaryClip();
                                    ClipData.Item item = current != null ? current.getItemAt(i) : null;
                                    CharSequence clipText = item != null ? item.getText() : null;

                                    Timber.d("clipboardListener " + clipText);
                                }
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt ends the thread quietly.
                    }
                });
                pollingThread.start();

                // Set after the thread starts; the previous start's thread was interrupted above.
                listening.set(true);
                break;
            }
            default: {
                throw new IllegalStateException("wrong action command");
            }
        }

        // If the process is killed, the system restarts the service and redelivers the last
        // intent, so the action check above sees it again.
        return START_REDELIVER_INTENT;
    }

    /**
     * Only interrupts; the field keeps its reference, and interrupting a thread that has already
     * ended has no effect.
     */
    private void stopPolling() {
        if (pollingThread != null) {
            pollingThread.interrupt();
        }
    }
}
