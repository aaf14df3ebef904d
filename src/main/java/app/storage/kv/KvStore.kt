/*
 * Wraps the default MMKV store behind a lazily built, process-wide single instance.
 */
package app.storage.kv

import com.tencent.mmkv.MMKV

class KvStore {

    /**
     * defaultMMKV needs MMKV to be initialized first, otherwise construction fails.
     */
    val store: MMKV = MMKV.defaultMMKV()

    companion object {
        /**
         * 单例
         */
        private val instance = lazy(KvStoreFactory)

        /**
         * 获取KvStore的一个实例对象
         */
        fun getInstance(): KvStore {
            return instance.value
        }
    }

}
