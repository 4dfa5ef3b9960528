/*
 * Extracts download details from a page by cutting out the JSON object assigned in an inline
 * script and walking it down to the first video URL. The one override of BaseVideoParser gets the
 * page text and uses the base class's getMimeType and getMimeSubtype for the format. Any failure
 * along the way, such as a missing key, bad JSON or an unresolved MIME type, is logged and
 * returned as null.
 */
package app.parser

import android.content.Context

import app.download3.VideoInfo
import app.files.MimeTypeResolver

import okhttp3.OkHttpClient

import timber.log.Timber

import org.json.JSONObject

class TiktokVideoParser(
    client: OkHttpClient,
    mimeTypeResolver: MimeTypeResolver,
    context: Context,
) : BaseVideoParser(client, mimeTypeResolver, context) {

    private val startMarker = "<script>window.__INIT_PROPS__ ="
    private val endMarker = "</script>"

    override suspend fun getVideoInfoForThisPlatform(input: String): VideoInfo? {
        return try {
            val startIndex = input.indexOf(startMarker)
            // The end search begins at the start marker, so the first closing script tag after the
            // assignment ends the JSON.
            val endIndex = input.indexOf(endMarker, startIndex)
            Timber.d("start index $startIndex end index $endIndex")
            // Skipping the marker's length leaves just the object literal: a marker found at 100
            // with length 31 starts the JSON at 131.
            val json = input.substring(startIndex + startMarker.length, endIndex)
            Timber.d("json $json")

            val rootObject = JSONObject(json)
            val rootNameKeyIterator: Iterator<String> = rootObject.keys()
            // the page props are stored under the first top-level key
            val rootNameKey: String = rootNameKeyIterator.next()


            val itemObject = rootObject.getJSONObject(rootNameKey)
            val videoDataObject = itemObject.getJSONObject("videoData")
            val itemInfosObject = videoDataObject.getJSONObject("itemInfos")


            val videoObject = itemInfosObject.getJSONObject("video")
            val videoUrls = videoObject.getJSONArray("urls")


            // Only the first listed URL is used.
            val videoUrl = videoUrls.getString(0)
            // Only letters and digits are kept, so "a_1-b" becomes "a1b"; the nickname below is
            // filtered the same way.
            val id = itemInfosObject.getString("id").filter { it.isLetterOrDigit() };
            val authorInfos = videoDataObject.getJSONObject("authorInfos")
            val uploaderName = authorInfos.getString("nickName").filter { it.isLetterOrDigit() }

            // A null MIME type throws here and is caught below, so the method returns null instead
            // of a VideoInfo without a format.
            VideoInfo(
                videoUrl,
                "TikTurbo",
                id,
                uploaderName,
                getMimeSubtype(getMimeType(videoUrl) ?: throw NullPointerException())

            )
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }
}
