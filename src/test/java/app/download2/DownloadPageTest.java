/*
 * Robolectric tests of the downloads page and the video player. Files are created in the
 * Koin-provided directory, MainActivity is started and switched to the downloads tab, and the list
 * rows are then checked. The tests cover newest-first order, reloading on resume and on a
 * download-complete broadcast, and the play, share and delete row menu. The Scanner shadow holds
 * the media scan's paths and callback so a test can end the scan itself, and the last test drives
 * VideoPlayer's looping and its controller's key handling.
 */
package app.download2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import app.download.ViewIds;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanratix.downloader.MainActivity;
import com.lanratix.downloader.trillervideodownloader.R;
import com.lanratix.downloader.ui.VideoPlayer;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DownloadPageTest.Scanner.class)
public class DownloadPageTest {
    // Robolectric's own shadow records the paths but drops the callback: keep it, so a test can
    // complete the scan as the system would.
    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        /**
         * Static so the test can read what the app passed. They keep their values between tests,
         * which is why downloadCompleteScansAndReloads clears done first.
         */
        static String[] paths;
        static MediaScannerConnection.OnScanCompletedListener done;

        @Implementation
        protected static void scanFile(Context c, String[] p, String[] m, MediaScannerConnection.OnScanCompletedListener l) {
            paths = p;
            done = l;
        }
    }

    ActivityController<MainActivity> app;
    RecyclerView list;

    @After
    public void stopKoin() {
        // Stopping Koin after each test lets the next test's application start it again.
        GlobalContext.INSTANCE.stopKoin();
    }

    File dir() {
        // This is the same directory the page lists and scans; it is resolved from the running
        // Koin context, so it is only valid while an application is up.
        return (File) GlobalContext.INSTANCE.get().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(File.class), null, null);
    }

    File file(String name, long time) throws Exception {
        File f = new File(dir(), name);
        f.createNewFile();
        // The modification time decides the list order, so each test sets it explicitly.
        f.setLastModified(time);
        return f;
    }

    void await(BooleanSupplier ok) throws Exception {
        // Polls up to 200 times with 50 ms sleeps, about ten seconds. Each pass idles the main
        // looper so results posted back from background loading get delivered.
        for (int i = 0; i < 200 && !ok.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition never became true within the polling window.
        assertTrue(ok.getAsBoolean());
    }

    MainActivity openDownloads() {
        // setup runs create, start and resume and makes the activity visible.
        app = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        ((BottomNavigationView) app.get().findViewById(ViewIds.bottomNavi)).setSelectedItemId(R.id.bottomNaviDownload);
        list = app.get().findViewById(ViewIds.videoListView);
        return app.get();
    }

    int rows() {
        // An explicit measure and layout makes the RecyclerView bind its rows, so the child count
        // reflects what the adapter currently holds.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount();
    }

    String name(int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.videoName)).getText().toString();
    }

    @Test
    public void listsDownloadsNewestFirstAndReloadsOnResume() throws Exception {
        // Times are in ms: old is 1000000 and new is 3000000, so new.mp4 must come first.
        file("old.mp4", 1000000);
        openDownloads();
        // Waits on the adapter count rather than rows, because the first load only needs to have
        // finished.
        await(() -> list.getAdapter().getItemCount() == 1);
        file("new.mp4", 3000000);
        // new.mp4 is created after the first load, so it can only show up through the reload on
        // resume.
        app.pause().resume();
        await(() -> rows() == 2);
        assertEquals("new.mp4", name(0));
        assertEquals("old.mp4", name(1));
        assertNotNull(list.getChildAt(0).findViewById(R.id.videoRowImage));
    }

    @Test
    public void downloadCompleteScansAndReloads() throws Exception {
        Scanner.done = null;
        file("a.mp4", 1000000);
        MainActivity activity = openDownloads();
        await(() -> list.getAdapter().getItemCount() == 1);
        file("b.mp4", 2000000);
        // A broadcast without a download id must be ignored: no scan starts and no toast appears.
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(Scanner.done);
        assertNull(ShadowToast.getLatestToast());
        // With an id present, the receiver shows a toast and scans the whole download directory.
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 7L));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Download Completed", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new String[] {dir().getAbsolutePath()}, Scanner.paths);
        // Ending the scan by hand, as the system would, is what triggers the reload that brings in
        // b.mp4.
        Scanner.done.onScanCompleted(dir().getAbsolutePath(), null);
        await(() -> rows() == 2);
    }

    @Test
    public void rowMenuPlaysSharesDeletes() throws Exception {
        File f = file("clip.mp4", 1000000);
        MainActivity activity = openDownloads();
        await(() -> rows() == 1);
        // The options button opens a PopupMenu, and the shadow exposes its click listener so each
        // item can be chosen directly.
        list.getChildAt(0).findViewById(R.id.videoOptionBtn).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        PopupMenu.OnMenuItemClickListener click = shadowOf(menu).getOnMenuItemClickListener();
        click.onMenuItemClick(menu.getMenu().findItem(R.id.menuPlayVideo));
        // Play starts VideoPlayer with the file's absolute path as an extra.
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayer.class.getName(), play.getComponent().getClassName());
        assertEquals(f.getAbsolutePath(), play.getStringExtra("VIDEO_FILE_PATH"));
        click.onMenuItemClick(menu.getMenu().findItem(R.id.menuShareVideo));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Share is a chooser that wraps an ACTION_SEND intent. It carries the file as a content
        // URI under the app's provider authority, not as a file path.
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/mp4", send.getType());
        assertEquals("content://com.lanratix.downloader.trillervideodownloader.provider/downloads/clip.mp4", send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        click.onMenuItemClick(menu.getMenu().findItem(R.id.menuDeleteVideo));
        // Delete removes the file and the row at once; rows() is checked with no wait.
        assertFalse(f.exists());
        assertEquals(0, rows());
    }

    @Test
    public void playerLoopsAndControllerHandlesKeys() throws Exception {
        Intent intent = new Intent().putExtra("VIDEO_FILE_PATH", "/sdcard/clip.mp4");
        VideoPlayer player = Robolectric.buildActivity(VideoPlayer.class, intent).setup().get();
        VideoView video = player.findViewById(R.id.videoPlayer);
        // The path extra is passed straight to the VideoView as its URI.
        assertEquals("/sdcard/clip.mp4", shadowOf(video).getVideoURIString());
        // Registers media info for the data source "m" so the shadow MediaPlayer can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("m"), new ShadowMediaPlayer.MediaInfo());
        MediaPlayer media = new MediaPlayer();
        media.setDataSource("m");
        media.prepare();
        // Calls the player's prepared listener directly, which must turn on looping and start
        // playback.
        shadowOf(video).getOnPreparedListener().onPrepared(media);
        assertTrue(media.isLooping() && media.isPlaying());
        // Reads the VideoView's private controller field to check it is the player's lazily
        // created controller.
        PlayerController controller = ReflectionHelpers.getField(video, "mMediaController");
        assertSame(player.mediaController.getValue(), controller);
        controller.setMediaPlayer(video); // as VideoView does once the media opens
        // Each of these four keys must be consumed and hide the controller, which is shown again
        // before every key.
        for (int key : new int[] {KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_MENU, KeyEvent.KEYCODE_SOFT_LEFT, KeyEvent.KEYCODE_SOFT_RIGHT}) {
            controller.show(0);
            assertTrue(controller.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key)));
            assertFalse(controller.isShowing());
        }
        // The last pass left the controller hidden, so a key outside that set must show it again.
        controller.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        assertTrue(controller.isShowing());
        try {
            // Starting the player without the path extra fails during setup with a
            // NullPointerException.
            Robolectric.buildActivity(VideoPlayer.class, new Intent()).setup();
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
