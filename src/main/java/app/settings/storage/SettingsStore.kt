/*
 * Writes a long into the default MMKV store through one shared, lazily built instance.
 */
package app.settings.storage

import support.strings.StringDecoder
import com.tencent.mmkv.MMKV

class SettingsStore {
    val store: MMKV = MMKV.defaultMMKV()

    fun putLong(value: Long) {
        store.encode(StringDecoder.decode(byteArrayOf(), 14), value)
    }

    companion object {
        /**
         * Default lazy is synchronized, so only one instance is built.
         */
        @JvmField
        val instanceLazy: Lazy<SettingsStore> = lazy { SettingsStore() }


        fun getInstance(): SettingsStore {
            return instanceLazy.value
        }
    }
}
