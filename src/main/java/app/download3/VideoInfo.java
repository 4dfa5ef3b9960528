/*
 * Immutable value holding one video's URL plus an optional title, id, author and extension. Its
 * equals, hashCode and toString all cover the five fields in the same order. Two instances are
 * equal exactly when every field matches, nulls included, so it can serve as a key in hash maps
 * and sets.
 */
package app.download3;

import kotlin.jvm.internal.Intrinsics;

public final class VideoInfo {

    public final String url;

    public final String title;

    public final String videoId;

    public final String author;

    public final String extension;

    /**
     * Only url is required; a null url fails with a parameter check, while the other four fields may be null.
     */
    public VideoInfo(String url, String title, String videoId, String author, String extension) {
        if (url != null) {
            this.url = url;
            this.title = title;
            this.videoId = videoId;
            this.author = author;
            this.extension = extension;
        } else {
            Intrinsics.checkParameterIsNotNull(null, "url");
            throw null;
        }
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VideoInfo) {
                VideoInfo videoInfo = (VideoInfo) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a
                // null title matches only another null title.
                if (!Intrinsics.areEqual(this.url, videoInfo.url) || !Intrinsics.areEqual(this.title, videoInfo.title) || !Intrinsics.areEqual(this.videoId, videoInfo.videoId) || !Intrinsics.areEqual(this.author, videoInfo.author) || !Intrinsics.areEqual(this.extension, videoInfo.extension)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String url = this.url;
        int extensionHash = 0;
        // Standard 31-multiplier chain, h = (((url*31 + title)*31 + videoId)*31 + author)*31 +
        // extension, where null fields count as 0. For example, a url hash of 1 with all other
        // fields null gives 31^4 = 923521. Overflow simply wraps.
        int hashCode = (url != null ? url.hashCode() : 0) * 31;
        String title = this.title;
        int hashCode2 = (hashCode + (title != null ? title.hashCode() : 0)) * 31;
        String videoId = this.videoId;
        int hashCode3 = (hashCode2 + (videoId != null ? videoId.hashCode() : 0)) * 31;
        String author = this.author;
        int hashCode4 = (hashCode3 + (author != null ? author.hashCode() : 0)) * 31;
        String extension = this.extension;
        if (extension != null) {
            extensionHash = extension.hashCode();
        }
        return hashCode4 + extensionHash;
    }

    public String toString() {
        // Output looks like VideoInfo(url=u, title=null, ...), because StringBuilder writes null
        // fields as the text null.
        StringBuilder builder = new StringBuilder("VideoInfo(url=");
        builder.append(this.url);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", videoId=");
        builder.append(this.videoId);
        builder.append(", author=");
        builder.append(this.author);
        builder.append(", extension=");
        builder.append(this.extension);
        builder.append(")");
        return builder.toString();
    }
}
