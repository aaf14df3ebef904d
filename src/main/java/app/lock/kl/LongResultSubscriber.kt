/*
 * Emits one Long, read through MmkvStore.readFirstLong, to a subscriber whose emitter is not yet
 * disposed.
 */
package app.lock.kl

import app.storage.MmkvStore
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

object LongResultSubscriber : ObservableOnSubscribe<Long> {
    override fun subscribe(emitter: ObservableEmitter<Long>) {
        if (!emitter.isDisposed) {
            emitter.onNext(MmkvStore.instance.readFirstLong())
        }
    }
}
