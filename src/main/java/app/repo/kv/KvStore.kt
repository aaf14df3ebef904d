package app.repo.kv

import app.base.core.common.data.kv.KvDatabase
import util.json.gson.GsonUtils
import io.reactivex.rxjava3.core.Single

/** The app's key/value store of cached texts ([KvDatabase]) as the session code queries and fills it. */
object KvStore {
    @JvmStatic
    fun getDao(): Dao = Dao

    object Dao {
        fun where(key: String): Query = Query(key)

        /** Stores [value] as JSON under [key]; gives the stored entry. */
        fun save(key: String, value: Any): Single<KvEntity> = KvDatabase.kvDao().put(key, GsonUtils.gson().toJson(value))
    }

    /** The entry under [key], or the one given [with] when there is none. */
    class Query(private val key: String) {
        private var default = KvEntity("")

        fun with(default: KvEntity): Query = apply { this.default = default }

        fun build(): Single<KvEntity> = KvDatabase.kvDao().findByKey(key).defaultIfEmpty(default)
    }
}
