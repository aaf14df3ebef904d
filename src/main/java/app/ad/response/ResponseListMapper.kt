/*
 * An RxJava function that unwraps a response's result list and calls deriveFields on each item in
 * place. It returns an empty list when data or result is null.
 */
package app.ad.response

import io.reactivex.rxjava3.functions.Function

object ResponseListMapper : Function<ResponseHolder<List<MessageData>>, List<MessageData>> {
    override fun apply(response: ResponseHolder<List<MessageData>>): List<MessageData> {
        val items = response.getData()?.getResult()
        return items?.onEach { it.deriveFields() } ?: emptyList()
    }
}
