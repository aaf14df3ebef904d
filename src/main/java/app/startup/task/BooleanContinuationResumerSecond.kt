/*
 * Hands the delivered value, cast to Boolean, to the continuation as a successful result; other
 * types throw.
 */
package app.startup.task

import app.model.data.Consumer
import kotlin.Result
import kotlin.coroutines.Continuation

class BooleanContinuationResumerSecond<T>(
    private val continuation: Continuation<Boolean>,
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        continuation.resumeWith(Result.success(value as Boolean))
    }
}
