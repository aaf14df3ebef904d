/*
 * Bridges a callback-style consumer to a coroutine: the suspended continuation resumes with
 * whatever response the consumer is given.
 */
package app.ad.click

import app.model.data.Consumer
import app.model.data.Response2 as Response
import app.ui.transition.ItemDescriptor
import kotlin.Result
import kotlin.coroutines.Continuation

/**
 * Resumes the continuation with the value handed to [accept].
 */
class ContinuationConsumer<T>(
    private val continuation: Continuation<Response<List<ItemDescriptor>>>
) : Consumer<Response<List<ItemDescriptor>>> {
    override fun accept(t: Response<List<ItemDescriptor>>) {
        // Always resumes as a success, so an error carried inside the response reaches the
        // coroutine as an ordinary value.
        continuation.resumeWith(Result.success(t))
    }
}
