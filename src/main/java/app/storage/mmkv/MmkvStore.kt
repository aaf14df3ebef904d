/*
 * Lazily built singleton that exposes the default MMKV instance.
 */
package app.storage.mmkv

import com.tencent.mmkv.MMKV

class MmkvStore {
    val kv: MMKV

    companion object {
        /**
         * Default lazy is synchronized, so concurrent first calls create one store.
         */
        private val lazyInstance: Lazy<MmkvStore> = lazy { MmkvStore() }
        fun getInstance(): MmkvStore = lazyInstance.value
    }

    init {
        kv = MMKV.defaultMMKV()
    }
}
