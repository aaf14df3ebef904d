/*
 * Emits one Boolean, read through MmkvStore.readFlag, to a subscriber whose emitter is not yet
 * disposed.
 */
package app.lock.kl

import app.storage.MmkvStore
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

object BooleanResultSubscriber : ObservableOnSubscribe<Boolean> {
    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        if (!emitter.isDisposed) {
            emitter.onNext(MmkvStore.instance.readFlag())
        }
    }
}
