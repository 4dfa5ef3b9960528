package app.mainhandler

import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * When async is true, the handler's messages are asynchronous and are not held back by sync
 * barriers.
 */
public fun createHandler(looper: Looper, async: Boolean): Handler {
    return if (!async) Handler(looper) else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // createAsync is public from API 28 but looked up reflectively; it is static, so invoke
        // gets a null receiver.
        Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        ).invoke(null, looper) as Handler
    } else {
        // Below API 28 an async handler is built through the hidden
        // (Looper, Callback, boolean) constructor; fall back to a plain handler if it is missing.
        try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            ).newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            // Only a missing constructor is caught here; other reflection failures propagate to
            // the caller.
            Handler(looper)
        }
    }
}
/**
 * Any failure while building the handler or the holder leaves this null instead of throwing from
 * class initialization.
 */
private val mainHandlerHolder: HandlerDispatcher? = runCatching {
    // "Main" is only the dispatcher's name, as seen in its toString.
    createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher("Main")
}.getOrNull()
