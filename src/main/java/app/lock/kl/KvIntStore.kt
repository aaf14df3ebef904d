package app.lock.kl

import app.repo.kv.CacheFileLocator
import app.repo.kv.KvStore
import kotlinx.coroutines.rx2.rxSingle

/** `KvStore.instance` as [backoffRetry] reads it: the tree's int store, [CacheFileLocator.KvLite], in RxJava 2 form. */
internal val KvStore.instance: KvIntStore get() = KvIntStore

internal object KvIntStore {
    /** The number under [key], [defaultValue] when none was written. */
    fun getInt(key: String, defaultValue: Int) = rxSingle { CacheFileLocator.KvLite.get(key)?.int1 ?: defaultValue }

    fun putInt(key: String, value: Int) = rxSingle { CacheFileLocator.KvLite.putInt(key, value) }
}
