/*
 * Bridges a Consumer callback into a suspended coroutine by logging the accepted Boolean and
 * resuming the wrapped continuation with it.
 */
package app.async.callback

import app.dialog.LogHelper
import app.model.data.Consumer
import app.util.text.codec.lookup.ResourceLookup
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class BooleanResumer2<T> internal constructor(private val continuation: Continuation<Boolean>) :
    Consumer<T> {
    override fun accept(t: T) {
        val isTrue = t as Boolean

        LogHelper.logError(ResourceLookup.decode(byteArrayOf(),0xa7), o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(),0x60) + isTrue)
        // Resuming twice throws IllegalStateException, so accept should run once.
        continuation.resume(isTrue)
    }
}
