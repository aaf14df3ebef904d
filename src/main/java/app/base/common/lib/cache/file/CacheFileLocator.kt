package app.base.common.lib.cache.file

import app.base.core.common.data.kv.KvDatabase
import io.reactivex.rxjava3.core.Single
import java.util.function.Function

/** Reads a text saved in the app's key/value store and maps it; no entry (or a null mapping) ends in an error. */
object CacheFileLocator {
    @JvmStatic
    fun getProvider(): Provider = Provider

    object Provider {
        fun withKey(key: String): Query = Query(key)
    }

    class Query(private val key: String) {
        @Suppress("UNCHECKED_CAST")
        fun <T : Any> query(mapper: Function<String?, *>): Single<T> =
            KvDatabase.kvDao().findByKey(key).map { mapper.apply(it.text) as T }.toSingle()
    }
}
