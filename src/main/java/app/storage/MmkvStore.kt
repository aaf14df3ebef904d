/*
 * Keeps one lazily created shared wrapper around the default MMKV store, whose getters and setters
 * decode their key strings afresh on every call.
 */
package app.storage

import app.util.text.codec.lookup.ResourceLookup
import com.tencent.mmkv.MMKV
import support.strings.StringDecoder

/** Reads and writes values in the default MMKV instance. */
class MmkvStore private constructor() {
    private val kv: MMKV = MMKV.defaultMMKV()

    /**
     * Returns 0 when nothing is stored under the key.
     */
    fun readFirstLong(): Long = kv.decodeLong(ResourceLookup.decode(byteArrayOf(), 250), 0L)

    fun writeFirstLong(value: Long) {
        kv.encode(StringDecoder.decode(byteArrayOf(), 160), value)
    }

    fun writeSecondLong(value: Long) {
        kv.encode(StringDecoder.decode(byteArrayOf(), 81), value)
    }

    /**
     * Returns false when the key is absent.
     */
    fun readFlag(): Boolean = kv.decodeBool(StringDecoder.decode(byteArrayOf(), 13), false)

    fun writeThirdLong(value: Long) {
        kv.encode(ResourceLookup.decode(byteArrayOf(), 44), value)
    }

    fun readSecondLong(): Long = kv.decodeLong(StringDecoder.decode(byteArrayOf(), 158), 0L)

    companion object {
        // The lazy delegate builds the store once, on first access, so MMKV must already be
        // initialized by then.
        val instance: MmkvStore by lazy { MmkvStore() }
    }
}
