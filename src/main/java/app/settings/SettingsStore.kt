/*
 * Wraps the default MMKV store as a lazy singleton; readCount and writeCount share one decoded
 * key, and readCount returns 0 when that key is absent.
 */
package app.settings

import base.core.util.lazy.Lazies
import com.tencent.mmkv.MMKV
import app.util.text.codec.bytes.ByteStringDecoder

class SettingsStore private constructor() {
    companion object {
        private val instanceHolder = Lazies.create { SettingsStore() }
        val instance: SettingsStore
            get() = instanceHolder.value
    }

    private val prefs: MMKV = MMKV.defaultMMKV()

    fun readCount(): Int {
        return prefs.decodeInt(ByteStringDecoder.decode(byteArrayOf(), 204), 0)
    }

    fun writeCount(count: Int) {
        prefs.encode(ByteStringDecoder.decode(byteArrayOf(), 204), count)
    }
}
