package app.files

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Runs a download block in the scope and logs, rather than rethrows, what it throws, so one failed
 * download neither crashes the app nor ends the scope.
 */
class FetchCoroutine(private val block: suspend CoroutineScope.() -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Throwables that are not Exceptions, such as Errors, still propagate to the scope.
        try {
            scope.block()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
