/*
 * Keeps a persisted integer count in the default MMKV store, which is reached through one lazily
 * created shared instance.
 */
package app.settings2

import com.tencent.mmkv.MMKV
import support.text.TextDecoder

class SettingsStore private constructor() {
    private val mmkv: MMKV

    init {
        val mmkv: MMKV = MMKV.defaultMMKV()
        this.mmkv = mmkv
    }

    val count: Int
        get() {
            // Returns 0 when nothing is stored under the decoded key.
            return mmkv.decodeInt(TextDecoder.decode(byteArrayOf(), 0xCE), 0)
        }

    fun setCount(count: Int) {
        mmkv.encode(TextDecoder.decode(byteArrayOf(), 0x35), count)
    }

    companion object {

        /**
         * The instance is created on first access, and lazy's default mode synchronizes that
         * creation.
         */
        val instance: SettingsStore by lazy {
            SettingsStore()
        }
    }
}
