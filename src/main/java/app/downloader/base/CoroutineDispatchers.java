/*
 * Supplies the IO and main coroutine contexts. ScopedViewModel runs its scope on ioDispatcher.
 */
package app.downloader.base;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public class CoroutineDispatchers {
    public final CoroutineContext ioDispatcher = Dispatchers.getIO();
    public final CoroutineContext mainDispatcher = Dispatchers.getMain();

    public CoroutineDispatchers() {
        // The unconfined and default dispatchers are read into locals only and are not kept in
        // fields.
        CoroutineDispatcher unconfinedDispatcher = Dispatchers.getUnconfined();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
    }
}
