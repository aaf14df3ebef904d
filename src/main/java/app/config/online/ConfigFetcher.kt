/*
 * Stores a response timestamp, a response status and an update time in a key-value store, under
 * keys decoded once when the object initialises. The two Long values are read as the first
 * emission of a flow, defaulting to 0. The status is read and written through a synchronous store
 * on its own dispatcher, under one shared mutex, and an in-memory copy is preferred on reads.
 */
package app.config.online

import text.codec.StringCodec
import support.text.TextDecoder
import app.repo.kv.store.prefs.core.KvStore
import app.repo.kv.store.prefs.core.listener.KvChanges
import app.repo.kv.util.XorText
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import lib.strings.ByteStrings

object ConfigFetcher {
    private val respAtKey: String
    private val statusKey: String
    private val updateTimeKey: String

    init {
        val respAtBytes = byteArrayOf()
        XorText.decode(respAtBytes, 182)
        val charset = Charsets.UTF_8
        respAtKey = String(respAtBytes, charset)
        val statusBytes = byteArrayOf()
        statusKey = StringCodec.decode(statusBytes, 51, statusBytes, charset)
        val updateTimeBytes = byteArrayOf()
        updateTimeKey = StringCodec.decode(updateTimeBytes, 95, updateTimeBytes, charset)
    }

    private val mutex = Mutex()
    /**
     * In-memory copy of the last status set in this process; it stays null until setRespStatus
     * runs.
     */
    private val cachedStatus = AtomicReference<String?>()

    init {
        // Decoded values are not used.
        TextDecoder.decode(byteArrayOf(), 16)
        ByteStrings.decode(byteArrayOf(), 57)
    }

    suspend fun getRespAtLong(): Long {
        return KvStore.flowStore().getLong(respAtKey, 0L).first()
    }

    suspend fun getRespStatus(): String {
        val cached = cachedStatus.get()
        mutex.withLock {
            val prefs = KvStore.syncStore()
            val fromKv: String = withContext(prefs.dispatcher) { prefs.getString(statusKey) }
            // A non-empty cached value wins over the stored one, even though the store is still
            // read.
            return if (!cached.isNullOrEmpty()) cached else fromKv
        }
    }

    suspend fun setRespStatus(status: String) {
        cachedStatus.compareAndSet(cachedStatus.get(), status)
        mutex.withLock {
            val prefs = KvStore.syncStore()
            withContext(prefs.dispatcher) { prefs.putString(statusKey, status) }
            // Listeners are notified only after the write finishes, while the lock is still held.
            KvChanges.onValueChanged(statusKey, status)
        }
    }

    suspend fun getUpdateTime(): Long {
        return KvStore.flowStore().getLong(updateTimeKey, 0L).first()
    }
}
