/*
 * Persists one integer in the default MMKV instance under a single key, reached through a lazily
 * created shared instance.
 */
package app.settings.store

import com.tencent.mmkv.MMKV

// 存储封装，负责 MMKV 持久化。
class SettingsStore private constructor() {
    /**
     * MMKV must be initialized before the first access.
     */
    private val kv: MMKV = MMKV.defaultMMKV()

    fun readInt(): Int {
        // Returns 0 when nothing has been stored yet.
        return kv.decodeInt(xorString(147, byteArrayOf()), 0)
    }

    fun writeInt(value: Int) {
        kv.encode(xorString(147, byteArrayOf()), value)
    }

    // 链式 XOR 解码：自后向前每个字节与前一字节异或，首字节再与 seed 异或
    private fun xorString(seed: Int, bytes: ByteArray): String {
        for (i in 8 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor seed).toByte()
        return String(bytes, Charsets.UTF_8)
    }

    companion object {
        /**
         * by lazy synchronizes by default, so only one instance is created.
         */
        val instance: SettingsStore by lazy { SettingsStore() }
    }
}
