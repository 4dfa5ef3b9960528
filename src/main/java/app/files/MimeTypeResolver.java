/*
 * Maps a URL to a MIME type by its file extension using the platform's MimeTypeMap. The held
 * context plays no part in that lookup.
 */
package app.files;

import android.content.ContentResolver;
import android.content.Context;
import android.webkit.MimeTypeMap;

import kotlin.jvm.internal.Intrinsics;

public final class MimeTypeResolver {

    public final Context context;

    /**
     * A null context fails with a parameter check before any field is set, so no half-built resolver escapes.
     */
    public MimeTypeResolver(Context context) {
        if (context != null) {
            MimeTypeMap.getSingleton();
            this.context = context;
            ContentResolver contentResolver = context.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "applicationContext.contentResolver");
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "applicationContext");
        throw null;
    }

    public final String getMimeType(String url) {
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        return singleton.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
    }
}
