/*
 * Holds what the home screen needs to turn a shared link into a download: the system download
 * manager, one parser each for TikTok, Instagram and Triller links, and a domain fragment for each
 * of those services. Messages for the user go out through messageLiveData. Work runs in the
 * coroutine scope inherited from ScopedViewModel, which is built from the given dispatchers.
 */
package app.download2;

import android.app.DownloadManager;
import android.content.Context;

import app.downloader.base.CoroutineDispatchers;
import app.downloader.base.ScopedViewModel;
import app.parser.InstagramVideoParser;
import app.parser.TiktokVideoParser;
import app.parser.TrillerParser;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModel extends ScopedViewModel {
    public final Context context;
    public final DownloadManager downloadManager;
    /**
     * Each domain fragment ends in a slash, so it contains the host and the start of a path.
     */
    public final String instagramDomain = "instagram.com/";
    public final InstagramVideoParser instagramParser;
    public final MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    public final String tiktokDomain = "tiktok.com/";
    public final TiktokVideoParser tiktokParser;
    public final String trillerDomain = "triller.co/";
    public final TrillerParser trillerParser;

    public HomeViewModel(Context applicationContext, CoroutineDispatchers contextPool, DownloadManager downloadManager,
                         TiktokVideoParser tiktokVideoParser, InstagramVideoParser instagramVideoParser,
                         TrillerParser trillerParser) {
        // The superclass builds the coroutine scope from contextPool before any of the checks
        // below run.
        super(contextPool);
        // Arguments are checked in parameter order. The first null one throws an error that names
        // that parameter, and no field is assigned.
        if (applicationContext == null) {
            Intrinsics.checkParameterIsNotNull(null, "applicationContext");
            throw null;
        } else if (contextPool == null) {
            Intrinsics.checkParameterIsNotNull(null, "contextPool");
            throw null;
        } else if (downloadManager == null) {
            Intrinsics.checkParameterIsNotNull(null, "downloadManager");
            throw null;
        } else if (tiktokVideoParser == null) {
            Intrinsics.checkParameterIsNotNull(null, "tiktokVideoParser");
            throw null;
        } else if (instagramVideoParser == null) {
            Intrinsics.checkParameterIsNotNull(null, "instagramVideoParser");
            throw null;
        } else if (trillerParser == null) {
            Intrinsics.checkParameterIsNotNull(null, "trillerParser");
            throw null;
        } else {
            this.context = applicationContext;
            this.downloadManager = downloadManager;
            this.tiktokParser = tiktokVideoParser;
            this.instagramParser = instagramVideoParser;
            this.trillerParser = trillerParser;
        }
    }

}
