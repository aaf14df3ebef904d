/*
 * Gives one lazily created Storage that holds the default MMKV key-value store.
 */
package app.feature.core.common.storage

import com.tencent.mmkv.MMKV

class Storage {
    companion object {
        val instance: Storage by lazy { Storage() }
    }

    val kv: MMKV = MMKV.defaultMMKV()
}
