package app.download

import android.app.DownloadManager
import android.content.Context

/**
 * Each call returns the system download service of the holder's owner; scope and params are
 * ignored.
 */
class DownloadManagerProvider(val fragment: AppHolder) : (j.b.c.p.a, j.b.c.m.a) -> DownloadManager {
    override fun invoke(scope: j.b.c.p.a, params: j.b.c.m.a): DownloadManager {
        return fragment.application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }
}
