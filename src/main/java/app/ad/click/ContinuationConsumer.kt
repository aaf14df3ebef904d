package app.ad.click

import app.model.data.Consumer
import app.model.data.Response
import app.ui.transition.ItemDescriptor
import kotlin.Result
import kotlin.coroutines.Continuation

/**
 * Resumes the continuation with the value handed to [accept].
 */
class ContinuationConsumer<T>(
    private val continuation: Continuation<Response<List<ItemDescriptor>>>
) : Consumer {
    override fun accept(t: Any?) {
        continuation.resumeWith(Result.success(t as Response<List<ItemDescriptor>>))
    }
}
