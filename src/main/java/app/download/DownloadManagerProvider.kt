/*
 * Supplies a Koin factory lambda that looks up the DownloadManager system service through the held
 * application, ignoring the scope and parameters it receives.
 */
package app.download

import android.app.DownloadManager
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DownloadManagerProvider(val appHolder: AppHolder) : (Scope, ParametersHolder) -> DownloadManager {
    override fun invoke(scope: Scope, params: ParametersHolder): DownloadManager {
        return appHolder.application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }
}
