/*
 * After a one-second delay, pastes clipboard contents into the given HomeFragment by launching
 * HomeFragment.pasteFromClipboard on the main dispatcher as a child of the supplied scope.
 */
package app.download2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun CoroutineScope.updateUrlFromClipboard(helper: HomeFragment) {
    delay(1000)
    launch(Dispatchers.Main) {
        HomeFragment.pasteFromClipboard(helper)
    }
}

/**
 * The block that HomeFragment launches on resume.
 */
class UpdateUrlFromClipboardCoroutine(private val helper: HomeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.updateUrlFromClipboard(helper)
}
