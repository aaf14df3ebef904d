package app.recent.history

import android.content.Intent
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger
import app.base.common.core.util.log.Logger
import app.util.text.codec.lookup.ResourceLookup
import strings.cipher.ByteDecoder
import toolkit.core.common.delegates.Closeables

/**
 * Keeps a bounded history of recently seen intent values.
 * Handles ID generation and duplicate checks.
 */
object HistoryStore {

    const val MAX_SIZE = 10

    val idCounter by Closeables.lazy {
        AtomicInteger((System.currentTimeMillis() % 65535).toInt())
    }

    val recentSet = HashSet<String>(32)

    val recentList = LinkedList<String>()

    init {
        ResourceLookup.decode(byteArrayOf(), 152)
        ResourceLookup.decode(byteArrayOf(), 112)
    }

    fun logger(): Logger.Tagged = Logger.forTag(ByteDecoder.decode(byteArrayOf(), 64))

    /**
     * Generate the next numeric ID and attach it to the intent.
     */
    fun attachNextId(intent: Intent): String {
        val id = idCounter.incrementAndGet().toString()
        intent.putExtra(ByteDecoder.decode(byteArrayOf(), 255), id)
        return id
    }

    /**
     * Add the intent's value to the history if it is non-empty and not already present.
     * Returns the value when it was added and an empty string for a duplicate.
     */
    fun addToHistory(intent: Intent): String {
        val value = intent.getStringExtra(ResourceLookup.decode(byteArrayOf(), 70)) ?: ""

        if (value.isEmpty()) {
            return ByteDecoder.decode(byteArrayOf(), 133)
        }

        // Check for duplicate
        val isNew = value.isNotEmpty() && (!recentSet.contains(value)).also {
            Logger.forTag(ByteDecoder.decode(byteArrayOf(), 64))
                .debug(ResourceLookup.decode(byteArrayOf(), 150) + it + ResourceLookup.decode(byteArrayOf(), 162) + value)
        }

        if (!isNew) return ""

        if (value.isNotEmpty()) {
            synchronized(recentSet) {
                recentList.addFirst(value)
                recentSet.add(value)
            }
            logger().debug(ByteDecoder.decode(byteArrayOf(), 117) + value)

            if (recentList.size > MAX_SIZE) {
                synchronized(recentSet) {
                    while (recentList.size > MAX_SIZE) {
                        val removed = recentList.pollLast()
                        removed?.let { recentSet.remove(it) }
                    }
                }
            }
        }

        return value
    }
}
