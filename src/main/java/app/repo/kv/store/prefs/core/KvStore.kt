package app.repo.kv.store.prefs.core

import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The app's key-value store (MMKV): [flowStore] reads as flows, [syncStore] reads and writes on [dispatcher]. */
object KvStore {
    val dispatcher = Dispatchers.IO

    private val kv: MMKV get() = MMKV.defaultMMKV()

    fun flowStore(): KvStore = this

    fun syncStore(): KvStore = this

    fun getLong(key: String, defaultValue: Long): Flow<Long> = flow { emit(kv.decodeLong(key, defaultValue)) }

    fun getString(key: String): String = kv.decodeString(key) ?: ""

    fun putString(key: String, value: String) {
        kv.encode(key, value)
    }
}
