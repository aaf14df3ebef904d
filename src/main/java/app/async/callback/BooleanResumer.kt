/*
 * Adapts a Boolean callback to a coroutine: each accepted value is logged, then passed as a
 * successful result to the stored continuation.
 */
package app.async.callback

import app.dialog.LogHelper
import app.model.data.Consumer
import kotlin.coroutines.Continuation
import kotlin.Result
import support.strings.StringDecoder

class BooleanResumer<T>(val continuation: Continuation<Any?>) : Consumer<Boolean> {
    override fun accept(o: Boolean) {
        val b = o as Boolean
        LogHelper.logError(
            StringDecoder.decode(
                byteArrayOf(),
                141
            ), StringDecoder.decode(byteArrayOf(), 183) + b
        )
        // Always resumes with success; no path here resumes the continuation with an exception.
        continuation.resumeWith(Result.success(b))
    }
}
