/*
 * Supplies a Koin factory lambda that returns the application's ClipboardManager system service,
 * ignoring the scope and parameters passed on each call.
 */
package app.download

import android.content.ClipboardManager
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ClipboardManagerProvider(val appHolder: AppHolder) : (Scope, ParametersHolder) -> ClipboardManager {
    override fun invoke(scope: Scope, params: ParametersHolder): ClipboardManager {
        return appHolder.application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }
}
