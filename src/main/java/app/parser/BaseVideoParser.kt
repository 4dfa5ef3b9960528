/*
 * Turns a page URL into a list of VideoInfo entries. getVideoInfo downloads the page and passes it
 * to the subclass's getVideoInfoForThisPlatform. When that returns null, it falls back to
 * getAllVideoInfo, which downloads the page again and scans it for quoted or bracketed https
 * links. It keeps each link whose MIME type from getMimeType contains "video". Every download goes
 * through fetchResponseBody.
 */
package app.parser

import android.content.Context
import app.download3.VideoInfo
import app.files.MimeTypeResolver
import com.lanratix.downloader.trillervideodownloader.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import timber.log.Timber

abstract class BaseVideoParser(
    val client: OkHttpClient,
    val mimeTypeResolver: MimeTypeResolver,
    val context: Context
) {

    /**
     * Maps a character that may come right before a link to the character that closes it. Quotes
     * close with themselves.
     */
    val quotePairs = mapOf(
        '"' to '"',
        '\'' to '\'',
        '{' to '}',
        '(' to ')',
        '[' to ']'
    )

    /**
     * Runs the call synchronously on the calling thread and returns the body unclosed, so the
     * caller must close it. Only IllegalArgumentException from building the request becomes null;
     * I/O errors propagate.
     */
    fun fetchResponseBody(url: String): ResponseBody? {
        return try {
            Timber.d("downloadResponseBody $url")
            val request = Request.Builder().url(url).build()
            val call = client.newCall(request)
            call.execute().body
        } catch (e: IllegalArgumentException) {
            e.message?.let { FirebaseCrashlytics.getInstance().log(it) }
            null
        }
    }

    suspend fun getAllVideoInfo(url: String): List<VideoInfo> {
        val list = mutableListOf<VideoInfo>()
        val responseBody = fetchResponseBody(url)
        responseBody?.let { b ->
            val resp = b.string()
            b.close()
            Timber.d("body \n$resp")
            var lastIndex = 0
            val splitByHttps = mutableListOf<String>()

            // Each URL runs up to the closing counterpart of the character just before it
            var index = resp.indexOf("https://", lastIndex, ignoreCase = true)
            while (index != -1) {
                // Searching from index + 1 steps past the current match, so the loop always
                // advances.
                lastIndex = index + 1
                // A match at offset 0 has no preceding character, so it is skipped like an unquoted one.
                val prefix = resp.toCharArray().getOrElse(index - 1) { ' ' }
                val suffix = quotePairs[prefix]
                if (suffix != null) {
                    // A link whose closing character never comes is skipped.
                    val end = resp.indexOf(suffix, startIndex = lastIndex, ignoreCase = true)
                    if (end != -1) {
                        splitByHttps.add(
                            resp.subSequence(index, end).toString()
                        )
                    }
                }

                index = resp.indexOf("https://", lastIndex, ignoreCase = true)
            }

            // Drops duplicates, keeping first-seen order, before the MIME checks, each of which
            // may need a network request.
            val distinct = splitByHttps.toSet().toList()
            for (possibleVideoUrl in distinct) {
                val type = getMimeType(possibleVideoUrl)
                if (type != null) {
                    if (type.contains("video")) {
                        Timber.d("file type $type")
                        val subType = getMimeSubtype(type)
                        // The third argument is the link's hashCode as text, so the same link
                        // always gets the same value.
                        list.add(
                            VideoInfo(
                                possibleVideoUrl,
                                context.getString(R.string.origin_app_name),
                                possibleVideoUrl.hashCode().toString(),
                                "",
                                subType
                            )
                        )
                    }
                }
            }
        }
        Timber.d("mimeType ${mimeTypeResolver.getMimeType(url)}")
        return list
    }

    fun getMimeSubtype(type: String): String {
        // Everything after the first '/': "video/mp4" gives "mp4". With no '/', indexOf is -1 and
        // the whole string comes back.
        return type.substring(type.indexOf('/') + 1)
    }

    suspend fun getMimeType(url: String): String? {
        // Any URL containing "mp4" anywhere is taken as MP4 without a lookup.
        if (url.contains("mp4")) {
            return "video/mp4"
        }

        var type = mimeTypeResolver.getMimeType(url)
        if (type != null) {
            return type
        }
        // As a last resort, fetches the URL and builds the type from the response's Content-Type,
        // closing the body unread.
        fetchResponseBody(url)?.let { b ->
            type = b.contentType()?.type + "/" + b.contentType()?.subtype
            b.close()
        }
        return type
    }

    suspend fun getVideoBody(requestUrl: String): String? {
        val body = fetchResponseBody(requestUrl) ?: return null
        // A read failure is logged and gives null; the finally block closes the body in every
        // case.
        try {
            return body.string()
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            body.close()
        }
        return null
    }

    suspend fun getVideoInfo(url: String): List<VideoInfo> {
        // A failed download throws instead of returning an empty list. A platform-specific match
        // wins over the generic scan.
        val body =
            getVideoBody(url) ?: throw NullPointerException("cannot download url $url")
        Timber.d("raw json $body")

        val videoInfo = getVideoInfoForThisPlatform(body)
        if (videoInfo != null) {
            return listOf(videoInfo)
        }

        return getAllVideoInfo(url)
    }

    abstract suspend fun getVideoInfoForThisPlatform(json: String): VideoInfo?

}
