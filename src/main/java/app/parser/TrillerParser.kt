/*
 * Parses a page with Jsoup to find a video source URL, taking the src of the first "no-js" element
 * or else the player element's non-HLS attribute. It then builds a VideoInfo with the app name, a
 * hash of the URL as id, an empty uploader and the MIME subtype. Only the first lookup is wrapped
 * in try; later failures propagate to the caller.
 */
package app.parser

import android.content.Context

import app.download3.VideoInfo
import app.files.MimeTypeResolver

import com.lanratix.downloader.trillervideodownloader.R
import com.google.firebase.crashlytics.FirebaseCrashlytics

import okhttp3.OkHttpClient

import timber.log.Timber

import org.jsoup.Jsoup

class TrillerParser(
    client: OkHttpClient,
    mimeTypeResolver: MimeTypeResolver,
    context: Context,
) : BaseVideoParser(client, mimeTypeResolver, context) {

    /**
     * The app name is read once, at construction.
     */
    val appName: String = context.getString(R.string.app_name)
    override suspend fun getVideoInfoForThisPlatform(input: String): VideoInfo? {

        val document = Jsoup.parse(input)

        val videoSourceUrl: String? = try {
            val videoElements = document.body().getElementsByClass("no-js")
            Timber.d("video $videoElements")
            // With no "no-js" element, indexing throws, and the catch below turns that into the
            // fallback.
            val src = videoElements[0].attr("src")
            Timber.d("src $src")
            // An element without src gives "", which must fall through to the player element too.
            src.ifEmpty { null }
        } catch (e: Exception) {
            // The message, if any, is logged to Crashlytics; the null result selects the
            // player-element fallback.
            e.message?.let { FirebaseCrashlytics.getInstance().log(it) }
            null
        }

        // fall back to the non-HLS source of the player element
        val videoUrlTransformed = videoSourceUrl ?: document.body()
            .getElementsByClass("videoElem")[0]
            .attr("data-no-hls") ?: throw NullPointerException()

        // Only a scheme-relative source ("//host/path") gets the https scheme.
        val videoUrl = if (videoUrlTransformed.startsWith("//")) "https:$videoUrlTransformed" else videoUrlTransformed
        // A null MIME type throws here, and nothing in this method catches it.
        val mimeType : String = getMimeType(videoUrl) ?: throw NullPointerException()
        val mimeSubType :String = getMimeSubtype(mimeType)

        // The id is the URL's hashCode in decimal, which can be negative; the same URL always
        // yields the same id.
        return VideoInfo(
            videoUrl,
            appName,
            videoUrl.hashCode().toString(),
            "",
            mimeSubType
        )

    }






}
