/*
 * Robolectric tests of the home page in MainActivity. They cover the download button for three
 * sites, pasting and sharing links, auto download, the delayed paste on resume, error toasts, and
 * each parser's fallback sources. A local MockWebServer serves page bodies by path, and each path
 * begins with a site's host so the app takes the link as that site's. The shadow DownloadManager
 * records the enqueued requests, which are checked for URI, title, description and destination.
 */
package com.lanratix.downloader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import app.download.ViewIds;
import app.download2.HomeViewModel;
import app.download2.HomeFragment;
import app.download3.VideoInfo;
import app.files.MimeTypeResolver;
import app.parser.*;
import java.io.File;
import java.net.InetAddress;
import java.util.*;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.*;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/** Home page jobs run in MainActivity, with site pages served by a local MockWebServer. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    /**
     * An embedded props script carrying a video URL, an id with a dash and a nickname with a
     * space. The first test expects the id and nickname to appear with the dash and space removed.
     */
    static final String TT = "<script>window.__INIT_PROPS__ = {\"/v/:id\":{\"videoData\":{\"itemInfos\":{\"id\":\"7-1\","
            + "\"video\":{\"urls\":[\"https://127.0.0.1/v/t.mp4\"]}},\"authorInfos\":{\"nickName\":\"some one\"}}}}</script>";
    final MockWebServer server = new MockWebServer();
    final Map<String, MockResponse> pages = new HashMap<>();
    final Application app = RuntimeEnvironment.getApplication();
    final List<MainActivity> started = new ArrayList<>();
    MainActivity activity;

    @Before
    public void serve() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) {
                // Any path without a registered page gets a 404.
                return pages.getOrDefault(r.getPath(), new MockResponse().setResponseCode(404));
            }
        });
        // Port 0 picks any free port, and page() builds links from the port actually bound.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // Lets the delayed clipboard pastes of pages that earlier test classes started run out first.
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Cancels the delayed clipboard pastes, so none runs into the next test's static clipboard.
    @After
    public void stopKoin() throws Exception {
        // Each started activity's HomeFragment scope is cancelled before Koin stops, so no pending
        // job outlives the test.
        for (MainActivity a : started) CoroutineScopeKt.cancel((CoroutineScope) home(a).scopeLazy.getValue(), null);
        GlobalContext.INSTANCE.stopKoin();
        server.shutdown();
    }

    static HomeFragment home(MainActivity a) {
        // Returns null if the activity holds no HomeFragment.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) return (HomeFragment) f;
        return null;
    }

    String page(String path, String body) {
        // The page is registered before its link is returned, so the app can fetch it as soon as
        // it gets the link.
        pages.put(path, new MockResponse().setBody(body));
        return "http://127.0.0.1:" + server.getPort() + path;
    }

    void start(Intent intent) {
        // Every started activity is recorded so @After can cancel its scope.
        started.add(activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get());
    }

    static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    String field() {
        return ((EditText) activity.findViewById(ViewIds.urlEditText)).getText().toString();
    }

    ShadowDownloadManager downloads() {
        return shadowOf(app.getSystemService(DownloadManager.class));
    }

    ClipboardManager clipboard() {
        return app.getSystemService(ClipboardManager.class);
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Idles the main looper before each sleep and once more after the loop, for up to about
        // ten seconds, then asserts the condition.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    void waitForRequests(int n) throws InterruptedException {
        waitFor(() -> downloads().getRequestCount() == n);
    }

    void toast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    void download(String url) {
        ((EditText) activity.findViewById(ViewIds.urlEditText)).setText(url);
        activity.findViewById(ViewIds.downloadBtn).performClick();
    }

    void assertRequest(int id, String uri, String title, String desc, String name) {
        // Request ids follow enqueue order from zero, so the n-th download is id n.
        ShadowDownloadManager.ShadowRequest r = shadowOf(downloads().getRequest(id));
        assertEquals(uri, r.getUri().toString());
        assertEquals(title, r.getTitle());
        assertEquals("Downloading " + desc, r.getDescription());
        // Downloads are expected in the app's external Downloads directory under the given file
        // name.
        assertEquals(new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name).getPath(), r.getDestination().getPath());
    }

    void autoDownload() {
        // commit writes synchronously, and this runs before start so the fragment reads the flag
        // as it is created.
        app.getSharedPreferences("Video Downloader", 0).edit().putBoolean("AUTO_DOWNLOAD", true).commit();
    }

    @Test
    public void downloadButtonEnqueuesTheVideoOfEachSite() throws Exception {
        start(launcher());
        download(page("/www.tiktok.com/@someone/video/1", TT));
        waitForRequests(1);
        toast("start downloading videos");
        assertRequest(0, "https://127.0.0.1/v/t.mp4", "TikTurbo", "TikTurbo - 71 - someone", "TikTurbo_71_someone.mp4");
        String video = page("/v/clip", "");
        // The video itself is served with a webm content type; the expected name ends in .webm
        // although the link has no extension.
        pages.get("/v/clip").setHeader("Content-Type", "video/webm");
        // With no id in the page, the URL string's hashCode stands in as the id text, as the
        // expected title shows.
        String id = "" + video.hashCode();
        download(page("/www.instagram.com/p/1/", "<head><meta property=\"og:video\" content=\"" + video + "\" />"));
        waitForRequests(2);
        assertRequest(1, video, id, id + " - InstaTurbo - ", id + "_InstaTurbo_.webm");
        // The src has no scheme; the expected request uses it with https added.
        download(page("/triller.co/@x/video/1", "<video class=\"no-js\" src=\"//127.0.0.1/v/tr.mp4\"></video>"));
        waitForRequests(3);
        id = "" + "https://127.0.0.1/v/tr.mp4".hashCode();
        assertRequest(2, "https://127.0.0.1/v/tr.mp4", "Video Downloader", "Video Downloader - " + id + " - ", "Video Downloader_" + id + "_.mp4");
    }

    @Test
    public void pasteButtonTakesOnlyLinksAndAutoDownloads() throws Exception {
        autoDownload();
        start(launcher());
        clipboard().setPrimaryClip(ClipData.newPlainText("t", "hello"));
        activity.findViewById(ViewIds.pasteBtn).performClick();
        // Plain text is not pasted and the clip stays on the clipboard.
        assertEquals("", field());
        assertTrue(clipboard().hasPrimaryClip());
        String url = page("/www.tiktok.com/@someone/video/1", TT);
        clipboard().setPrimaryClip(ClipData.newPlainText("t", url));
        activity.findViewById(ViewIds.pasteBtn).performClick();
        assertEquals(url, field());
        // A link is pasted and the clip is cleared; with auto download on, it is also enqueued.
        assertFalse(clipboard().hasPrimaryClip());
        waitForRequests(1);
    }

    @Test
    public void resumeWithEmptyFieldPastesAfterASecond() throws Exception {
        String url = page("/www.tiktok.com/@a/video/2", TT);
        clipboard().setPrimaryClip(ClipData.newPlainText("t", url));
        start(launcher());
        // Right after setup the field is still empty; the paste only comes after a delay.
        assertEquals("", field());
        waitFor(() -> field().equals(url));
        assertFalse(clipboard().hasPrimaryClip());
        // Auto download is off here, so pasting alone enqueues nothing.
        assertEquals(0, downloads().getRequestCount());
    }

    @Test
    public void sharedTextFillsFieldAndAutoDownloads() throws Exception {
        autoDownload();
        String url = page("/www.tiktok.com/@someone/video/1", TT);
        // Shared plain text fills the field during setup, before any wait.
        start(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url));
        assertEquals(url, field());
        waitForRequests(1);
    }

    @Test
    public void autoDownloadSwitchIsKeptForNextStart() {
        start(launcher());
        SwitchCompat s = activity.findViewById(ViewIds.autoDownloadSwitch);
        assertFalse(s.isChecked());
        // Clicking the switch must store the flag at once, since the next activity reads it on
        // start.
        s.performClick();
        assertTrue(app.getSharedPreferences("Video Downloader", 0).getBoolean("AUTO_DOWNLOAD", false));
        start(launcher());
        assertTrue(((SwitchCompat) activity.findViewById(ViewIds.autoDownloadSwitch)).isChecked());
    }

    // A page left within the second before its paste neither pastes nor touches its gone views.
    @Test
    public void pageLeftBeforeItsPasteIsNotPasted() throws Exception {
        clipboard().setPrimaryClip(ClipData.newPlainText("", "https://www.tiktok.com/@a/video/9"));
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        // Exceptions from the main looper's late paste are collected instead of ending the thread,
        // so the test can assert there were none.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            Robolectric.buildActivity(MainActivity.class, launcher()).setup().pause().stop().destroy();
            // This waits past the paste delay of about a second, then runs whatever is still
            // queued.
            Thread.sleep(1300);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        assertEquals(Collections.emptyList(), crashes);
        // The clip is still present, so the paste never ran.
        assertTrue(clipboard().hasPrimaryClip());
    }

    // Triller's page without video fails in FetchCoroutine, which logs it and keeps the scope for the next link.
    @Test
    public void wrongLinksAreReported() throws Exception {
        start(launcher());
        // A link without a scheme is reported as incorrect.
        download("www.tiktok.com/@a/video/1");
        toast("the link is incorrect");
        download(page("/example.com/video/1", TT));
        toast("Video Downloader does not support this Url Link, this app only supports tiktok.com/, instagram.com/, triller.co/");
        download(page("/triller.co/@a/video/3", "<html>no video here</html>"));
        // The view model's scope Job is read so the test can wait until the failed Triller job has
        // finished.
        Job job = ((HomeViewModel) home(activity).viewModelLazy.getValue()).scope.getCoroutineContext().get(Job.Key);
        waitFor(() -> !job.getChildren().iterator().hasNext());
        // The scope is still active after the failure, which lets the next link below be handled.
        assertTrue(job.isActive());
        download(page("/www.tiktok.com/@a/video/3", "<html>no video here</html>"));
        // A supported TikTok link whose page holds no video gives its own toast.
        toast("cannot find any video link");
        assertEquals(0, downloads().getRequestCount());
    }

    List<VideoInfo> parse(BaseVideoParser p, String url) throws Exception {
        // runBlocking bridges the suspend parser call from Java, passing the continuation through.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> p.getVideoInfo(url, c));
    }

    static List<VideoInfo> video(String url, String title, String id, String ext) {
        // The fourth field is empty in every expected result here.
        return Collections.singletonList(new VideoInfo(url, title, id, "", ext));
    }

    // Instagram's og:video:secure_url, Triller's videoElem, and the page scan when TikTok's JSON is absent.
    @Test
    public void parsersFallBackToSecondSourcesAndToScanningThePage() throws Exception {
        MimeTypeResolver types = new MimeTypeResolver(app);
        OkHttpClient client = new OkHttpClient();
        String s = "https://127.0.0.1/v/s.mp4", n = "https://127.0.0.1/v/n.mp4", f = "https://127.0.0.1/v/f.webm";
        // Instagram's page has only the secure_url meta tag, which must still yield the video.
        assertEquals(video(s, "" + s.hashCode(), "InstaTurbo", "mp4"), parse(new InstagramVideoParser(client, types, app),
                page("/instagram.com/p/2/", "<html><head><title>Insta</title><meta property=\"og:video:secure_url\" content=\"" + s + "\" />")));
        // Triller's videoElem attribute has no scheme, and the expected URL adds https.
        assertEquals(video(n, "Video Downloader", "" + n.hashCode(), "mp4"), parse(new TrillerParser(client, types, app),
                page("/triller.co/v/2", "<div class=\"videoElem\" data-no-hls=\"//127.0.0.1/v/n.mp4\"></div>")));
        // With no props script, the TikTok parser takes the webm link from the page text and
        // expects the webm extension.
        assertEquals(video(f, "Triller", "" + f.hashCode(), "webm"), parse(new TiktokVideoParser(client, types, app),
                page("/tiktok.com/v/2", "<a href=\"" + f + "\">x</a><img src='https://127.0.0.1/i.png'>(" + f + ")")));
        // A link at the page's very start and one whose bracket never closes are skipped; an absolute source is kept.
        assertEquals(video(f, "Triller", "" + f.hashCode(), "webm"), parse(new TiktokVideoParser(client, types, app),
                page("/tiktok.com/v/3", "https://127.0.0.1/top (" + f + ") [https://127.0.0.1/open")));
        String a = "https://127.0.0.1/v//a.mp4";
        // An absolute source with a double slash in its path is kept unchanged.
        assertEquals(video(a, "Video Downloader", "" + a.hashCode(), "mp4"), parse(new TrillerParser(client, types, app),
                page("/triller.co/v/3", "<video class=\"no-js\" src=\"" + a + "\"></video>")));
    }
}
