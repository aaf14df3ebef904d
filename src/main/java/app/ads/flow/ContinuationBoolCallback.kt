/*
 * Bridges a two-argument callback into a coroutine: the second argument, cast to Boolean, resumes
 * the waiting continuation.
 */
package app.ads.flow

import app.model.data.BiConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationBoolCallback<T, O>(
    val continuation: Continuation<Boolean>
) : BiConsumer<Any, Any> {
    override fun consume(a: Any, b: Any) {
        val result = b as Boolean
        continuation.resume(result)
    }
}
