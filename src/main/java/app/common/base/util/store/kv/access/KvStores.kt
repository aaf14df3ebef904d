package app.common.base.util.store.kv.access

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/** A key-value store of texts with Rx reads and writes (over MMKV). */
class KvStore(private val kv: MMKV) {
    fun save(key: String, value: String): Completable = Completable.fromAction { kv.encode(key, value) }

    fun read(key: String): Single<String> = Single.fromCallable { kv.decodeString(key) ?: throw NoSuchElementException(key) }
}

object KvStores {
    @JvmStatic
    fun create(): KvStore = KvStore(MMKV.defaultMMKV())
}
