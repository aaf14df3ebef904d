/*
 * Reads the current time from the Date header of an HTTP response, using a randomly picked host
 * and a second address if that request throws. Positive results are written to SyncTimeHolder,
 * IdStore and LongPreferences, and getNetworkTime returns SyncTimeHolder's value, so callers get
 * the last stored time when a request yields zero.
 */
package ad.timesync

import app.base.common.core.util.log.Logger
import app.repo.kv.LongPreferences
import app.util.text.codec.bytes.ByteStringDecoder
import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random
import support.strings.StringDecoder

object NetworkTimeClient {
    private const val TIMEOUT_MILLIS = 3000

    @JvmField
    val holderLazy: Lazy<CleanViewHolder> = lazy {
        CleanViewHolder()
    }

    @JvmField
    val timeHosts: List<String> = listOf()

    init {
        StringDecoder.decode(byteArrayOf(), 75)
    }

    fun runRequest(uniqueKey: String): Long {
        try {
            var serverTime: Long = 0
            // The parameter is used directly as the URL to request.
            val connection = URL(uniqueKey).openConnection() as HttpURLConnection
            connection.requestMethod = ByteStringDecoder.decode(byteArrayOf(), 177)
            connection.connectTimeout = TIMEOUT_MILLIS
            connection.readTimeout = TIMEOUT_MILLIS
            connection.connect()
            // Any status other than 200 leaves the result at 0.
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                // HttpURLConnection.date is the Date header in milliseconds since the epoch, or 0
                // when the header is absent.
                serverTime = connection.date
            }
            connection.disconnect()
            return serverTime
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * Synchronized, so concurrent callers cannot interleave their requests or the three writes
     * below.
     */
    @Synchronized
    fun getNetworkTime(): Long {
        val timeServer = timeHosts[Random.nextInt(timeHosts.size)]
        var networkTime = 0L
        try {
            networkTime = runRequest(timeServer)
        } catch (e: Exception) {
            Logger.error(StringDecoder.decode(byteArrayOf(), 60) +
                timeServer + ByteStringDecoder.decode(byteArrayOf(), 89) + e.message)
            // An exception from this second request is not caught, so it leaves getNetworkTime.
            networkTime = runRequest(ByteStringDecoder.decode(byteArrayOf(), 168))
        }
        Logger.info(StringDecoder.decode(byteArrayOf(), 196) +
            networkTime + StringDecoder.decode(byteArrayOf(), 81) + timeServer)
        // A 200 response without a Date header gives 0 and leaves all three stores unchanged.
        if (networkTime > 0L) {
            SyncTimeHolder.lastSyncTime = networkTime
            IdStore.setCachedValue(networkTime)
            LongPreferences.putLong(ByteStringDecoder.decode(byteArrayOf(), 5), networkTime)
        }
        return SyncTimeHolder.lastSyncTime
    }
}
