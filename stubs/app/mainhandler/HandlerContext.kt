// Stand-in for kotlinx-coroutines-android's HandlerDispatcher and HandlerContext under their shrunk
// names: builds the real dispatcher over a Handler.
package app.mainhandler

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

typealias b_2 = HandlerDispatcher

fun a(handler: Handler, name: String?, invokeImmediately: Boolean): b_2 {
    val dispatcher = handler.asCoroutineDispatcher(name)
    return if (invokeImmediately) dispatcher.immediate else dispatcher
}
