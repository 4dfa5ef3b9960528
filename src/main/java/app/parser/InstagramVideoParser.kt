/*
 * Pulls a video link from a page's og:video meta tag, falling back to og:video:secure_url, and
 * accepts it only if getMimeType reports a video type. Any exception in one lookup is logged and
 * counts as no match. That lets the base class fall back to its generic link scan.
 */
package app.parser

import android.content.Context
import app.download3.VideoInfo
import app.files.MimeTypeResolver
import okhttp3.OkHttpClient
import timber.log.Timber

class InstagramVideoParser(client: OkHttpClient, mimeTypeResolver: MimeTypeResolver, context: Context) : BaseVideoParser(client, mimeTypeResolver, context) {

    val ogVideoPrefix = "<meta property=\"og:video\" content=\""
    val secureUrlPrefix = "<meta property=\"og:video:secure_url\" content=\""
    val quote = "\""


    override suspend fun getVideoInfoForThisPlatform(json: String): VideoInfo? {
        var ogVideo = getVideoInfoFromMetadata(json, ogVideoPrefix, quote)
        if (ogVideo != null) {
            return ogVideo
        }

        ogVideo = getVideoInfoFromMetadata(json, secureUrlPrefix, quote)
        return ogVideo
    }

    suspend fun getVideoInfoFromMetadata(
        json: String, prefix: String, suffix: String
    ): VideoInfo? {
        try {
            val urlStart = json.indexOf(prefix, ignoreCase = true) + prefix.length
            val urlEnd = json.indexOf(suffix, urlStart, ignoreCase = true)
            val videoUrl = json.subSequence(urlStart, urlEnd).toString()
            val type = getMimeType(videoUrl) ?: throw NullPointerException()
            if (type.contains("video")) {
                val subType = getMimeSubtype(type)
                return VideoInfo(
                    videoUrl,
                    videoUrl.hashCode().toString(),
                    "InstaTurbo",
                    "",
                    subType
                )
            } else throw IllegalStateException("type must be video")
        } catch (e: Exception) {
            Timber.e(e)
        }
        return null
    }
}
