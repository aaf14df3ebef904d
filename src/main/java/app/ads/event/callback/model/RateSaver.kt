/*
 * RxJava consumer run after a key-value write: on any KvEntity it stores true under a decoded MMKV
 * flag, then logs the key through PrecisionSettings' logger.
 */
package app.ads.event.callback.model

import app.repo.kv.KvEntity
import app.storage.mmkv.MmkvStore
import app.util.text.codec.lookup.ResourceLookup
import io.reactivex.rxjava3.functions.Consumer

class RateSaver<T>(
    val presenter: PrecisionSettings,
    val key: String
) : Consumer<KvEntity> {

    override fun accept(isKvSuccess: KvEntity) {
        MmkvStore.getInstance().kv.encode(ResourceLookup.of(byteArrayOf(), 123), true)
        presenter.getLogger().log(
            ResourceLookup.of(byteArrayOf(), 219) + key
        )
    }
}
