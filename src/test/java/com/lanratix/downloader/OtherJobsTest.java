/*
 * Robolectric tests of MainActivity's other behaviour. The origin button prefers an installed app,
 * then the market link, then the web store. The clipboard service runs in the foreground until
 * stopped, and the recommend dialog is timed through preferences. Banner ads are set up once,
 * premium hides them, and createHandler builds plain and async handlers. Shared preferences under
 * "Video Downloader" let tests set times and flags before an activity starts.
 */
package com.lanratix.downloader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.download.ViewIds;
import app.mainhandler.MainHandlerKt;

import com.lanratix.downloader.trillervideodownloader.R;
import com.lanratix.downloader.ui.ListenClipboardService;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class OtherJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Same preference file the app uses, so values written here reach the activity.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("Video Downloader", 0);

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private ActivityController<MainActivity> start() {
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
    }

    private static String logs() {
        return ShadowLog.getLogs().stream().map(l -> l.tag + ": " + l.msg).collect(Collectors.joining("\n"));
    }

    private static int count(String text, String part) {
        // A limit of -1 keeps trailing empty pieces, so pieces minus one is the number of matches;
        // for example, "a,b," split on "," gives 3 pieces, hence 2.
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    private static Intent started(ShadowActivity a) {
        Intent intent = a.getNextStartedActivity();
        // Asserts each click started exactly one activity.
        assertNull(a.getNextStartedActivity());
        return intent;
    }

    @Test
    public void originButtonOpensInstalledAppElseMarketElseWebStore() {
        // With activity checking on, an unresolved intent throws ActivityNotFoundException, which
        // the fallbacks depend on.
        shadowOf(app).checkActivities(true);
        MainActivity activity = start().get();
        ShadowActivity sa = shadowOf(activity);
        View button = activity.findViewById(ViewIds.originBtn);
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        String web = "https://play.google.com/store/apps/details?id=co.triller.droid";
        // Only the web link resolves at first, so it is used.
        handles(pm, web);
        button.performClick();
        assertEquals(web, started(sa).getDataString());

        // Once the market link resolves, it wins over the web link.
        handles(pm, "market://details?id=co.triller.droid");
        button.performClick();
        assertEquals("market://details?id=co.triller.droid", started(sa).getDataString());

        ComponentName origin = new ComponentName("co.triller.droid", "co.triller.droid.Main");
        pm.addActivityIfNotPresent(origin);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(origin, launcher);
        // An installed launcher activity for the package is launched directly, ahead of both store
        // links.
        button.performClick();
        assertEquals(origin, started(sa).getComponent());
    }

    private static void handles(ShadowPackageManager pm, String url) {
        ResolveInfo info = new ResolveInfo();
        // The URL is used as the class name so every handler is a distinct component.
        info.activityInfo = pm.addActivityIfNotPresent(new ComponentName("store.example", url));
        pm.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), info);
    }

    // Polling threads are those running ListenClipboardService's code.
    private static List<Thread> pollers() {
        // A thread counts if any stack frame's class name starts with the service's, which
        // includes its nested classes.
        return Thread.getAllStackTraces().entrySet().stream().filter(t -> Arrays.stream(t.getValue())
                .anyMatch(e -> e.getClassName().startsWith(ListenClipboardService.class.getName())))
                .map(Map.Entry::getKey).collect(Collectors.toList());
    }

    private static void waitForNoPollers() throws InterruptedException {
        // Waits up to about three seconds for polling threads to end.
        for (int i = 0; i < 30 && !pollers().isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertEquals(Collections.emptyList(), pollers());
    }

    @Test
    public void clipboardServiceListensInForegroundUntilStopped() throws Exception {
        Intent intent = new Intent(app, ListenClipboardService.class);
        ServiceController<ListenClipboardService> controller =
                Robolectric.buildService(ListenClipboardService.class, intent.setAction("START_SERVICE")).create().startCommand(0, 1);
        ListenClipboardService service = controller.get();
        try {
            Notification n = shadowOf(service).getLastForegroundNotification();
            assertEquals("Video Downloader", shadowOf(n).getContentTitle());
            assertEquals("listening url for downloading", shadowOf(n).getContentText());
            assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
            NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            // Starting the service posts exactly one notification.
            assertEquals(1, shadowOf(nm).size());

            ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText("", "https://video.example/1"));
            // Waits up to five seconds for the service to log the new clip.
            for (int i = 0; i < 50 && !logs().contains("clipboardListener https://video.example/1"); i++) {
                Thread.sleep(100);
            }
            assertTrue(logs(), logs().contains("clipboardListener https://video.example/1"));

            // A second START while running, then STOP, must end polling, stop the service and
            // remove the notification.
            service.onStartCommand(new Intent(intent).setAction("START_SERVICE"), 0, 2);
            service.onStartCommand(new Intent(intent).setAction("STOP_SERVICE"), 0, 2);
            waitForNoPollers();
            assertTrue(shadowOf(service).isStoppedBySelf());
            assertTrue(shadowOf(service).isForegroundStopped());
            assertEquals(0, shadowOf(nm).size());
            // An action other than START_SERVICE or STOP_SERVICE throws IllegalStateException.
            assertThrows(IllegalStateException.class, () -> service.onStartCommand(new Intent(intent).setAction("PAUSE"), 0, 3));
            service.onStartCommand(new Intent(intent).setAction("START_SERVICE"), 0, 4);
            // A service started again must also stop polling when destroyed.
            controller.destroy();
            waitForNoPollers();
        } finally {
            // Any polling thread still alive is interrupted so it cannot affect later tests.
            pollers().forEach(Thread::interrupt);
        }
    }

    @Test
    public void recommendDialogAfterThreeMinutesThenHourly() {
        ActivityController<MainActivity> controller = start();
        // No dialog appears on the first start.
        assertNull(ShadowDialog.getLatestDialog());
        long now = System.currentTimeMillis();
        // Backdates the first start by four minutes so the next resume is past the first wait.
        prefs.edit().putLong("FIRST_START_TIME", now - 4 * 60_000).commit();
        controller.pause().resume();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.RecommandTheApp), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // OK opens the app's market link.
        assertEquals("market://details?id=" + app.getPackageName(), started(shadowOf(controller.get())).getDataString());

        controller.pause().resume();
        // A resume straight after the show adds no second dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // Backdating the last show by 61 minutes lets the next resume show the dialog again.
        prefs.edit().putLong("RECOMMEND_SHOWN_TIME", now - 61 * 60_000).commit();
        controller.pause().resume();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void bannerAdsInitializeOnceAndReportEachPageFailure() {
        Timber.uprootAll();
        // DebugTree sends Timber output through Log, which ShadowLog records for logs().
        Timber.plant(new Timber.DebugTree());
        b.d.b.b.f.a.ak2.c().c = false;
        MainActivity activity = start().get();
        shadowOf(Looper.getMainLooper()).idle();
        String logs = logs();
        // The initialization status must be logged exactly once.
        assertEquals(logs, 1, count(logs, "InitializationStatus{adapters=[]}"));
        // The same failure text must appear twice, both as a Crashlytics log line and as a logged
        // exception.
        assertEquals(logs, 2, count(logs, "FirebaseCrashlytics: fragment: HomeViewId -> onAdFailedToLoad 3"));
        assertEquals(logs, 2, count(logs, "java.lang.Exception: fragment: HomeViewId -> onAdFailedToLoad 3"));
        // The home banner stays visible after its load fails.
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.adViewHome).getVisibility());
    }

    @Test
    public void premiumHidesBothBannersAndRequestsNothing() {
        // The flag is written before start so both pages read it when they create their banners.
        prefs.edit().putBoolean("PREMIUM_UPGRADE", true).commit();
        MainActivity activity = start().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(ViewIds.adViewHome).getVisibility());
        assertEquals(View.GONE, activity.findViewById(ViewIds.adViewDownloader).getVisibility());
        // No banner reports a failure, showing no ad was requested.
        assertFalse(logs().contains("onAdFailedToLoad"));
    }

    @Test
    public void createHandlerGivesPlainOrAsyncHandlerAndMainHolderBuilds() throws Exception {
        Looper main = Looper.getMainLooper();
        Handler plain = MainHandlerKt.createHandler(main, false);
        Handler async = MainHandlerKt.createHandler(main, true);
        assertSame(main, plain.getLooper());
        assertSame(main, async.getLooper());
        // The message's asynchronous flag reflects the handler it was sent through.
        assertFalse(sent(plain).isAsynchronous());
        assertTrue(sent(async).isAsynchronous());
        // Reads the private static holder by reflection to check it has been built.
        Field holder = MainHandlerKt.class.getDeclaredField("mainHandlerHolder");
        holder.setAccessible(true);
        assertNotNull(holder.get(null));
    }

    private static Message sent(Handler handler) {
        Message message = handler.obtainMessage(7);
        handler.sendMessage(message);
        return message;
    }
}
