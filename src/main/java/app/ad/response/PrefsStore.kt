/*
 * Saves and reads string values in a KvStore, blocking the calling thread until each operation
 * finishes.
 */
package app.ad.response

import app.common.base.util.store.kv.access.KvStore
import app.common.base.util.store.kv.access.KvStores
import app.ad.response.ContentLoader as ValueStore
import cipher.strings.StringCipher

/**
 * [ValueStore] backed by a lazily created [KvStore]; failed writes are ignored.
 */
class PrefsStore : ValueStore {

    /**
     * KvStores.create() runs only on the first deliver or lookup, and later calls reuse that
     * store.
     */
    @JvmField
    val prefs = lazy { KvStores.create() }

    override fun deliver(key: String, value: String) {
        // Any exception from the save is dropped, so the caller cannot tell that a write failed.
        try {
            (prefs.value as KvStore).save(key, value).blockingAwait()
        } catch (e: Exception) {
        }
    }

    override fun lookup(key: String): String {
        try {
            // Every read failure becomes a NoSuchElementException whose message ends with the key.
            return (prefs.value as KvStore).read(key).blockingGet()
        } catch (e: Exception) {
            throw NoSuchElementException(StringCipher.decode(byteArrayOf(), 179) + key)
        }
    }
}
