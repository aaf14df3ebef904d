/*
 * Writes a configuration JSON string into the key-value store under a fixed derived key and
 * returns the store's result.
 */
package app.cache.constants

import app.base.core.common.data.kv.KvDatabase
import app.util.text.codec.lookup.ResourceLookup

class AppConstants {
    // 将配置 JSON 写入键值存储
    fun save(json: String) =
        KvDatabase.kvDao().put(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 24), json)

    companion object {
        val TAG = ResourceLookup.decode(byteArrayOf(), 221)
    }
}
