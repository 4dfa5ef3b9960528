package app.download2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Waits one second, then pastes on the main thread, since the paste touches views.
 */
suspend fun CoroutineScope.updateUrlFromClipboard(helper: HomeFragment) {
    delay(1000)
    launch(Dispatchers.Main) {
        helper.pasteFromClipboard()
    }
}
