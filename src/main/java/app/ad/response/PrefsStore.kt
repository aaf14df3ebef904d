package app.ad.response

import app.common.base.util.store.kv.access.KvStore
import app.common.base.util.store.kv.access.KvStores
import cipher.strings.StringCipher

/**
 * [ValueStore] backed by a lazily created [KvStore]; failed writes are ignored.
 */
class PrefsStore : ValueStore {

    @JvmField
    val prefs = ooOOoo00.o00OOOO0.o00OOOO0.oOO000o0.o00OOOO0.oooOoOo { KvStores.create() }

    override fun deliver(key: String, value: String) {
        try {
            (prefs.value as KvStore).save(key, value).oooO00o0()
        } catch (e: Exception) {
        }
    }

    override fun lookup(key: String): String {
        try {
            return (prefs.value as KvStore).read(key).oooO00o0() as String
        } catch (e: Exception) {
            throw NoSuchElementException(StringCipher.decode(byteArrayOf(), 179) + key)
        }
    }
}
