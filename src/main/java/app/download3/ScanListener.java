/*
 * Callback that receives each scanned path and its media URI from the receiver.
 */
package app.download3;

import android.net.Uri;

public interface ScanListener {
    void onFileScanned(String filePath, Uri uri);
}
