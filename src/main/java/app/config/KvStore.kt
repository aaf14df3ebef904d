/*
 * Holds one lazily created wrapper around the default MMKV instance for shared key-value access.
 */
package app.config

import com.tencent.mmkv.MMKV

class KvStore {
    val kv: MMKV = MMKV.defaultMMKV()

    companion object {
        val instance: KvStore by lazy { KvStore() }
    }
}
