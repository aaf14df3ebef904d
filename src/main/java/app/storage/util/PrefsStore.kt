/*
 * Reads and writes boolean and long values by key in the default MMKV store; each call fetches
 * that store again, and a missing key yields the caller's default.
 */
package app.storage.util

import com.tencent.mmkv.MMKV

/** The app's stored switches (the default MMKV store). */
object PrefsStore {
    @JvmStatic
    fun getBoolean2(key: String, defaultValue: Boolean): Boolean = MMKV.defaultMMKV().decodeBool(key, defaultValue)

    @JvmStatic
    fun put(key: String, value: Boolean) {
        MMKV.defaultMMKV().encode(key, value)
    }

    @JvmStatic
    fun getLong(key: String, defaultValue: Long): Long = MMKV.defaultMMKV().decodeLong(key, defaultValue)

    @JvmStatic
    fun putLong(key: String, value: Long) {
        MMKV.defaultMMKV().encode(key, value)
    }
}
