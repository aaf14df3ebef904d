/*
 * Observable source that serializes the item list to JSON and hands it, with a decoded key, to the
 * lazily created disk store's deliver call, then emits the item count once and completes.
 */
package app.ad.response

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import util.json.gson.GsonUtils as GsonHolder

class ItemCountSingle<T>(val items: List<T?>) : ObservableOnSubscribe<Int> {
    override fun subscribe(emitter: ObservableEmitter<Int>) {

        try {
            val d = ApiClient.diskKvLazy.value
            d.deliver(ApiClient.decodedString, GsonHolder.gson().toJson(items))
            // Emission is skipped if the subscriber has already disposed.
            if (!emitter.isDisposed) {
                emitter.onNext(items.size)
                emitter.onComplete()
            }

        } catch (e: java.lang.Exception) {
            // If not disposed but tryOnError refuses the error, it goes to the global RxJava
            // handler; after disposal the error is dropped.
            if (!emitter.isDisposed && !emitter.tryOnError(e)) {
                RxJavaPlugins.onError(e)
            }
        }
    }
}
