package app.data.storage.kv.local.store

import app.base.core.common.data.kv.KvDatabase
import app.repo.kv.KvEntity
import io.reactivex.rxjava3.core.Single

/** Saves a text under a key in the app's key/value store. */
class KvStore {
    fun save(key: String, text: String): Single<KvEntity> = KvDatabase.kvDao().put(key, text)

    companion object {
        @JvmStatic
        fun create(): KvStore = KvStore()
    }
}
