/*
 * Turns a shared link into queued system downloads. The URL is matched case-insensitively against
 * three domains held by the view model, the matching parser yields a list of VideoInfo, and each
 * entry is enqueued with the DownloadManager into the app's external Downloads directory. Progress
 * and errors reach the UI only as strings posted to messageLiveData, so the work can run off the
 * main thread. DownloadFileCoroutine wraps the call as a suspend block taking a CoroutineScope,
 * which it ignores.
 */
package app.download2

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import app.download3.VideoInfo
import com.lanratix.downloader.trillervideodownloader.R
import timber.log.Timber.d
import kotlinx.coroutines.CoroutineScope

suspend fun downloadFile(vm: HomeViewModel, url: String) {
    vm.messageLiveData.postValue("scanning video links")
    var listVideoInfo = listOf<VideoInfo>()
    // Domains are checked in the order tiktok, instagram, triller, so a URL containing more than
    // one uses the first match.
    if (url.contains(vm.tiktokDomain, true)) {
        listVideoInfo = vm.tiktokParser.getVideoInfo(url)
    } else if (url.contains(vm.instagramDomain, true)) {
        listVideoInfo = vm.instagramParser.getVideoInfo(url)
    } else if (url.contains(vm.trillerDomain, true)) {
        listVideoInfo = vm.trillerParser.getVideoInfo(url)
    } else {
        vm.messageLiveData.postValue(vm.context.getString(R.string.app_name) + " does not support this Url Link, this app only supports " + vm.tiktokDomain + ", " + vm.instagramDomain + ", " + vm.trillerDomain)
        return
    }
    if (listVideoInfo.isNotEmpty()) {
        d("listVideoInfo size ${listVideoInfo.size}")
        listVideoInfo.forEach {
            d("videoInfo $it")
        }
        vm.messageLiveData.postValue("start downloading videos")
        d("list size ${listVideoInfo.size}")
        d("$listVideoInfo")
        if (listVideoInfo.isEmpty()) {
            throw NullPointerException("list video info is empty")
        }
        listVideoInfo.forEach { videoInfo ->
            d("video info $videoInfo")
            // Example: title "clip", videoId "42", author "ann" and extension "mp4" give
            // clip_42_ann.mp4.
            val name = "${videoInfo.title}_${videoInfo.videoId}_${videoInfo.author}.${videoInfo.extension}"
            d("file name $name")
            val downloadRequest =
                DownloadManager.Request(Uri.parse(videoInfo.url))
                    .setTitle(videoInfo.title)
                    .setDescription("Downloading ${videoInfo.title} - ${videoInfo.videoId} - ${videoInfo.author}")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                    .setDestinationInExternalFilesDir(vm.context, Environment.DIRECTORY_DOWNLOADS, name)
                    .setAllowedOverMetered(true)
                    .setAllowedOverRoaming(true)
                    .setMimeType("video")

            // enqueue returns the download id at once, while the transfer itself proceeds in the
            // system service.
            d("download id ${vm.downloadManager.enqueue(downloadRequest)}")
        }
        return
    }
    vm.messageLiveData.postValue("cannot find any video link")
}

/**
 * The block that HomeFragment.startDownload launches.
 */
class DownloadFileCoroutine(private val vm: HomeViewModel, private val url: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = downloadFile(vm, url)
}
