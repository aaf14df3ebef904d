/*
 * Saves a Batch as a Gson JSON string in the shared key-value storage and reads it back. save
 * serializes the batch, logs the JSON and writes only a non-empty result. load reads the stored
 * string and parses it, returning null when nothing is stored or parsing fails.
 */
package app.cache.store.impl

import app.cache.store.Store
import app.feature.core.common.model.Batch
import app.feature.core.common.storage.Storage
import app.util.text.codec.lookup.ResourceLookup
import app.feature.core.common.log.LogUtil
import support.strings.StringDecoder
import com.google.gson.Gson

class StoreImpl : Store {
    /**
     * 保存数据
     */
    override fun save(data: Batch): Boolean {
        var jsonStr: String? = null
        try {
            jsonStr = Gson().toJson(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LogUtil.log(ResourceLookup.lookup(byteArrayOf(), 230), StringDecoder.decode(byteArrayOf(), 184) + jsonStr)
        var isSave = false
        // A failed serialization leaves jsonStr null, so nothing is written and save returns
        // false.
        if (!jsonStr.isNullOrEmpty()) {
            Storage.instance.kv.encode(StringDecoder.decode(byteArrayOf(), 236), jsonStr)
            isSave = true
        }
        return isSave
    }

    /**
     * 读取数据
     */
    override fun load(): Batch? {
        val kvj = Storage.instance.kv.decodeString(ResourceLookup.lookup(byteArrayOf(), 160),"")
        LogUtil.log(StringDecoder.decode(byteArrayOf(), 84), StringDecoder.decode(byteArrayOf(), 95) + kvj)
        var adData: Batch? = null
        // The read uses an empty default, so a missing entry skips parsing and yields null.
        if (kvj.isNotEmpty()) {
            try {
                adData = Gson().fromJson(kvj, Batch::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return adData
    }
}
