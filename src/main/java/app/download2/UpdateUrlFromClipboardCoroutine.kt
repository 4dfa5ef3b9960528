package app.download2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Waits one second, then pastes on the main thread, since the paste touches views.
 */
suspend fun CoroutineScope.updateUrlFromClipboard(helper: HomeFragment) {
    delay(1000)
    launch(Dispatchers.Main) {
        HomeFragment.pasteFromClipboard(helper)
    }
}

/**
 * The block that HomeFragment launches on resume; completion is the unused null of the Java call.
 */
class UpdateUrlFromClipboardCoroutine(private val helper: HomeFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.updateUrlFromClipboard(helper)
}
