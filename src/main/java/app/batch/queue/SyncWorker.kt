/*
 * Decides whether a sync run may go ahead, using counters and a timestamp kept by a PageStore and
 * settings from a SyncConfig. syncByMode picks a time-gated path (syncTimed) or a count-gated path
 * (syncPaged) from the mode string the config resolves. Both paths add one to the run counter, and
 * to the pass counter once their checks pass, unless isResume is true, so a resumed run re-checks
 * without using up another slot. checkRateLimit and syncOncePerDay are separate gates built on a
 * device-stored time and a per-device KeyValueStore record, and syncOnce raises that record's
 * count. DefaultSyncConfig turns its key into limits and caches the mode it resolves, while
 * BasePageStore maps each store call onto KeyValueStore entries named by subclass keys.
 */
package app.batch.queue

import app.debug.runtime.state.AppRuntime

import strings.cipher.ByteDecoder
import app.debug.support.DeviceInfo
import app.repo.kv.Logger
import app.repo.store.CounterRecord
import app.repo.store.access.KeyValueStore
import app.text.builder.StringAppender
import app.util.text.codec.lookup.ResourceLookup
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import support.strings.StringDecoder

class SyncWorker(
    private val config: SyncConfig,
    private val store: PageStore,
    private val logger: Logger
) {
    /**
     * Compares the run count read before its increment, so with pageBound 3 the stored counts 0, 1
     * and 2 are rejected and the fourth call is the first that can pass.
     */
    suspend fun syncPaged(isResume: Boolean): Boolean {
        val pageCondition = config.getPageRange()
        val pageBound = pageCondition.first
        val pageRatio = pageCondition.second
        
        val currentCount = store.readCount()
        
        // Increment count only if not resuming
        if (!isResume) {
            store.writeCount(currentCount + 1)
        }
        
        // The pass counter read here is raised below only after the bound check succeeds, so it
        // counts just the runs that cleared the bound.
        val actualCount = store.readCountLimit()

        val builder = StringBuilder()
        builder.append(pageBound)
        StringAppender.appendSeparated(byteArrayOf(), 30, builder, pageRatio)
        StringAppender.appendLabelled(byteArrayOf(), 33, builder, currentCount)
        logger.info(builder.append(ResourceLookup.decode(byteArrayOf(), 171)).append(actualCount).append(']').toString())
        
        // A rejected run keeps the run-count increment made above.
        if (currentCount < pageBound) {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (233 xor bytes[0].toInt()).toByte()
            logger.warn(StringBuilder().append(String(bytes, Charsets.UTF_8)).append(' ').append(pageBound).append(':').append(currentCount).toString())
            return false
        }
        // actualCount is the value from before the increment, so with pageRatio 2 the modulus is 3
        // and counts 0 and 3 pass while 1 and 2 fail; a ratio of 0 or less turns this gate off.
        if (!isResume) {
            store.writeCountLimit(actualCount + 1)
        }

        // Only every (pageRatio + 1)-th run passes
        if (pageRatio > 0 && actualCount % (pageRatio + 1) != 0) {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (132 xor bytes[0].toInt()).toByte()
            logger.warn(StringBuilder().append(String(bytes, Charsets.UTF_8)).append(' ').append(pageRatio).append(':').append(actualCount).toString())
            return false
        }

        return true
    }

    /**
     * Returns true when the timeout is zero or negative, or when more than timeoutSeconds lie
     * between now and DeviceInfo.storedLong in either direction. With timeout 60, a stored time 90
     * s away gives true and one 30 s away gives false. Any error turns into true through
     * onErrorReturnItem.
     */
    suspend fun checkRateLimit(): Boolean {
        val timeoutSeconds = config.getTimeoutSeconds()
        if (timeoutSeconds <= 0) {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (138 xor bytes[0].toInt()).toByte()
            logger.debug(String(bytes, Charsets.UTF_8))
            return true
        }

        // fromCallable waits to read DeviceInfo.storedLong until await subscribes, so an exception
        // thrown by that read reaches onErrorReturnItem.
        return io.reactivex.rxjava3.core.Single.fromCallable { DeviceInfo.storedLong }
            .map { checkedTime ->
                val currentTime = System.currentTimeMillis()
                // Integer division drops the remainder, so 60999 ms counts as 60 s, which does not
                // exceed a timeout of 60.
                val diffSeconds = Math.abs(currentTime - checkedTime) / 1000L
                val isExceeded = diffSeconds > timeoutSeconds
                if (!isExceeded) {
                    logger.debug(ResourceLookup.decode(byteArrayOf(), 235) + timeoutSeconds + ResourceLookup.decode(byteArrayOf(), 108) + diffSeconds + "")
                }
                isExceeded
            }
            .onErrorReturnItem(true)
            .await()
    }

    /**
     * Only an exact match with the decoded constant chooses the timed path. Every other resolved
     * value, the default included, goes to syncPaged, and isResume is passed through unchanged.
     */
    suspend fun syncByMode(isResume: Boolean): Boolean {
        val uri = config.resolveUrl()
        val isTimed: Boolean = StringDecoder.decode(byteArrayOf(), 223) == uri
        val result: Boolean
        
        when {
            isTimed -> {
                result = syncTimed(isResume)
            }
            else -> {
                result = syncPaged(isResume)
            }
        }
        return result
    }

    /**
     * The key is read as seconds, so "120" gives a ttl of 120000 ms. A key that is not a number
     * gives a ttl of 0, and then the elapsed-time check can never reject.
     */
    suspend fun syncTimed(isResume: Boolean): Boolean {
        val timeoutSeconds = config.getKey().toLongOrNull()
        val ttl = (timeoutSeconds ?: 0L) * 1000L

        val currentCount = store.readCount()
        if (!isResume) {
            store.writeCount(currentCount + 1)
        }

        val lastScan = store.readTimestamp()
        val currentTime = System.currentTimeMillis()
        
        // abs makes a stored time in the future count as elapsed distance in the same way as one
        // in the past.
        var laborCost = currentTime - lastScan
        laborCost = Math.abs(laborCost)

        // On rejection only the run count has changed. The pass counter and the timestamp stay as
        // they were, so the window is measured from the last run that passed.
        if (laborCost < ttl) {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (90 xor bytes[0].toInt()).toByte()
            logger.warn(StringBuilder().append(String(bytes, Charsets.UTF_8)).append(ResourceLookup.decode(byteArrayOf(), 230)).append(laborCost).append(StringDecoder.decode(byteArrayOf(), 177)).append(ttl).append(']').toString())
            return false
        }

        // Both the pass counter and the timestamp change only on a non-resumed pass, and that
        // recorded time starts the next ttl window.
        val actualCount = store.readCountLimit()
        if (!isResume) {
            store.writeCountLimit(actualCount + 1)
        }
        if (!isResume) {
            // Zero makes the store record the current time
            store.writeTimestamp(0L)
        }

        // The info log records the elapsed time, the ttl, the run count and the pass count, all
        // taken from before their increments.
        val builder = StringBuilder()
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (121 xor bytes[0].toInt()).toByte()
        builder.append(String(bytes, Charsets.UTF_8))
        builder.append(ResourceLookup.decode(byteArrayOf(), 15))
        builder.append(laborCost)
        builder.append(ResourceLookup.decode(byteArrayOf(), 234))
        builder.append(ttl)
        StringAppender.appendLabelled(byteArrayOf(), 143, builder, currentCount)
        logger.info(builder.append(ResourceLookup.decode(byteArrayOf(), 254)).append(actualCount).append(']').toString())
        return true
    }

    /**
     * Returns false only when the stored count is above getMaxPages and the record's last update
     * falls on the same day of the year as now. A limit of 0 or less, an empty device key, a count
     * at or below the limit, or an update time below 1000 all return true.
     */
    suspend fun syncOncePerDay(): Boolean {
        val intervalDays = config.getMaxPages()
        if (intervalDays <= 0) return true

        val deviceId = store.getKey()
        if (deviceId.isNullOrEmpty()) return true

        // defaultIfEmpty supplies a CounterRecord when no record exists for deviceId, so await
        // always yields a record.
        val record = KeyValueStore.getInstance()
            .getRecord(deviceId)
            .defaultIfEmpty(CounterRecord(""))
            .await()
        val lastScan = record.updatedAt
        // A record whose createdAt is 0 counts as 0. With a limit of 5, counts up to 5 are allowed
        // and a count of 6 goes on to the day check.
        val count = if (record.createdAt != 0L) record.count else 0

        if (count <= intervalDays) {
            val bytes = byteArrayOf()
            for (i in 19 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 98).toByte()
            logger.info(StringBuilder().append(String(bytes, Charsets.UTF_8)).append(' ').append(count).append(ResourceLookup.decode(byteArrayOf(), 184)).append(intervalDays).toString())
            return true
        }
        // updatedAt values below 1000 are treated as never set, and the run is allowed.
        if (lastScan < 1000L) {
            return true
        }

        val now = Calendar.getInstance()
        val lastDay = Calendar.getInstance()
        now.timeInMillis = System.currentTimeMillis()
        lastDay.timeInMillis = lastScan
        // A new day resets the counter in the background
        if (now.get(Calendar.DAY_OF_YEAR) != lastDay.get(Calendar.DAY_OF_YEAR)) {
            // The reset runs in GlobalScope and is not awaited, so true is returned before the
            // count is cleared, and the reset can outlive the caller.
            GlobalScope.launch {
                KeyValueStore.getInstance().putInt(deviceId, 0).await()
                val bytes = byteArrayOf()
                for (i in 15 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (11 xor bytes[0].toInt()).toByte()
                logger.info(String(bytes, Charsets.UTF_8))
            }
            return true
        }

        val bytes = byteArrayOf()
        for (i in 19 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 98).toByte()
        logger.info(StringBuilder().append(String(bytes, Charsets.UTF_8)).append(' ').append(count).append(ResourceLookup.decode(byteArrayOf(), 182)).append(intervalDays).toString())
        return false
    }

    /**
     * Adds one to the per-device count under store.getKey(). With isResume true the stored value
     * is not read, and 1 is written.
     */
    suspend fun syncOnce(isResume: Boolean) {
        val storageKey = store.getKey()
        val currentCount = if (isResume) 0 else KeyValueStore.getInstance().getInt(storageKey, 0).await()
        KeyValueStore.getInstance().putInt(storageKey, currentCount + 1).await()
    }

    /**
     * getKey feeds the page range, the timed ttl and the mode resolution, and getMaxPages is the
     * per-day limit used by syncOncePerDay.
     */
    interface SyncConfig {
        fun getPageRange(): Pair<Int, Int>
        fun getTimeoutSeconds(): Long
        fun getMaxPages(): Int
        fun getKey(): String
        fun resolveUrl(): String
    }

    /**
     * Keeps three persisted values: the run count, the pass count (the CountLimit pair) and the
     * last pass time. getKey names the per-device record.
     */
    interface PageStore {
        suspend fun readCount(): Int
        fun getKey(): String
        suspend fun readTimestamp(): Long
        suspend fun writeCount(value: Int): Int
        suspend fun writeTimestamp(value: Long): Long
        suspend fun writeCountLimit(value: Int): Int
        suspend fun readCountLimit(): Int
    }

    /**
     * Subclasses supply getKey and getMaxPages, and this class derives the other settings from
     * them.
     */
    abstract class DefaultSyncConfig : SyncConfig {
        private val overrides: Overrides = Overrides()
        
        /**
         * The key needs at least two segments, or the result is (0, 0), which lets syncPaged pass
         * on every run. Segments "5" and "2" give (5, 2), and a segment that is not a number
         * becomes 0.
         */
        override fun getPageRange(): Pair<Int, Int> {
            val raw = getKey()
            val segments = if (!raw.isNullOrEmpty()) {
                raw.split(*charArrayOf())
            } else {
                null
            }
            
            return if (segments != null && segments.size >= 2) {
                val bound = segments[0].toIntOrNull() ?: 0
                val ratio = segments[1].toIntOrNull() ?: 0
                Pair(bound, ratio)
            } else {
                Pair(0, 0)
            }
        }

        /**
         * Falls back to 60 when there is no current runtime, no config or no ttl.
         */
        override fun getTimeoutSeconds(): Long {
            val value = AppRuntime.getCurrent()?.config
            return value?.ttl ?: 60L
        }
        
        // The last key and the mode resolved for it are cached in overrides
        override fun resolveUrl(): String {
            val uri = getKey()
            val customUri = overrides.override
            // The override starts as "", so an empty key hits the cache at once and returns the
            // initial fallback.
            if (customUri == uri) {
                return overrides.fallback
            }

            val defaultUri = StringDecoder.decode(byteArrayOf(), 65)

            // A key containing '#' resolves to one mode and a key holding a positive number to
            // another. Both are cached, but the default result is not, so it is decoded again on
            // each call.
            val customUriIndex = uri.indexOf('#')
            if (customUriIndex != -1) {
                val url = ResourceLookup.decode(byteArrayOf(), 35)
                overrides.setOverride(uri)
                overrides.setFallback(url)
                return url
            }
            
            val customUriNum = uri.toLongOrNull()
            // Zero or negative numbers fall through to the default mode.
            if (customUriNum != null && customUriNum > 0) {
                val url = ResourceLookup.decode(byteArrayOf(), 181)
                overrides.setOverride(uri)
                overrides.setFallback(url)
                return url
            }

            return defaultUri
        }

        class Overrides {
            @JvmField
            var override: String = ""
            @JvmField
            var fallback: String = StringDecoder.decode(byteArrayOf(), 51)
            
            fun setOverride(value: String) {
                override = value
            }
            fun setFallback(value: String) {
                fallback = value
            }
        }
    }

    /**
     * Each operation returns 0 without touching storage when its key is null or empty. The count
     * reads and the count write use KeyValueStore's getIntNow and putIntNow, while the other calls
     * go through getInstance and await.
     */
    abstract class BasePageStore : PageStore {
        override suspend fun readCount(): Int {
            val keyName = countKey()
            if (keyName.isNullOrEmpty()) {
                return 0
            }
            return KeyValueStore.getIntNow(countKey(), 0)
        }
        override fun getKey(): String {
            return storageKey()
        }
        override suspend fun readTimestamp(): Long {
            val storageKey = timestampKey()
            if (storageKey.isNullOrEmpty()) {
                return 0L
            }
            return KeyValueStore.getInstance().getLong(timestampKey(), 0L).await()
        }
        override suspend fun writeCount(value: Int): Int {
            val storageKey = countKey()
            if (storageKey.isNullOrEmpty()) {
                return 0
            }
            KeyValueStore.putIntNow(countKey(), value)
            return value
        }
        /**
         * Returns the time actually stored, so a caller passing 0 gets the current time back.
         */
        override suspend fun writeTimestamp(value: Long): Long {
            val storageKey = timestampKey()
            if (storageKey.isNullOrEmpty()) {
                return 0L
            }
            var timestamp = value
            // Non-positive values stand for the current time
            if (timestamp <= 0L) {
                timestamp = System.currentTimeMillis()
            }
            KeyValueStore.getInstance().putLong(timestampKey(), timestamp).await()
            return timestamp
        }
        override suspend fun writeCountLimit(value: Int): Int {
            val storageKey = limitKey()
            if (storageKey.isNullOrEmpty()) {
                return 0
            }
            KeyValueStore.getInstance().putInt(limitKey(), value).await()
            return value
        }
        override suspend fun readCountLimit(): Int {
            val storageKey = limitKey()
            if (storageKey.isNullOrEmpty()) {
                return 0
            }
            return KeyValueStore.getIntNow(limitKey(), 0)
        }
        
        abstract fun storageKey(): String
        abstract fun timestampKey(): String
        abstract fun countKey(): String
        abstract fun limitKey(): String
    }
}
