/*
 * Keeps process-wide networking state for fetching message lists. On first use of the object, its
 * initializer subscribes to ListFetcher on the IO scheduler, logs each failure or non-empty list,
 * and adds the lists to a shared queue under that queue's own lock. The Retrofit service and the
 * disk key-value store are built lazily, so neither the HTTP client nor the storage exists until
 * first read. Token and header values come from DeviceInfo again on every access.
 */
package app.ad.response

import android.app.Application
import app.lock.kl.ConfigConstants
import support.strings.StringDecoder
import app.core.DebugConfig
import app.debug.support.DeviceInfo
import app.base.core.di.component.holder.AppComponentHolder
import app.lib.data.cache.ContentLoaderCache
import com.tz.gg.zz.nfs.DefaultDiskKvFactory
import support.text.TextDecoder
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import server.local.LocalServerSetting
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    /**
     * Written from an IO thread in onNext, and LinkedList is not thread-safe, so any reader should
     * lock on this same list as the writer does.
     */
    val pendingResults = LinkedList<List<MessageData>>()
    /**
     * The cache is given 600,000 milliseconds, which is ten minutes converted by TimeUnit.
     */
    val timedCache = ContentLoaderCache<List<ApiResponse>>(TimeUnit.MINUTES.toMillis(10))
    /**
     * Has no initializer here, so it is assigned exactly once, at the end of init.
     */
    val decodedString: String

    init {
        AtomicReference<Any>()
        // Fetch the message lists in the background and queue every non-empty result
        val observable = Observable.create(ListFetcher)
            .subscribeOn(Schedulers.io())
        // The returned Disposable is not kept, so this subscription is never cancelled from here.
        // Under Rx rules, an onError ends the stream and no more lists arrive after it.
        observable.subscribeBy(
            onError = { e: Throwable ->
                val logger = ConfigConstants.createDefaultRequest()
                // Reverse the chained XOR over the bytes
                val bytes = byteArrayOf()
                for (i in minOf(23, bytes.size - 1) downTo 1) {
                    // Runs from the high index down, so each byte is XORed with its neighbour
                    // before that neighbour changes. Indices above 23 are left untouched. For two
                    // bytes [a, b], b becomes a xor b, then a becomes a xor 236.
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 236).toByte()
                logger.log(
                    StringBuilder().append(String(bytes, Charsets.UTF_8))
                        .append(StringDecoder.decode(byteArrayOf(), 160)).append(e.message).append(']')
                        .toString()
                )
            },
            onNext = { list: List<MessageData> ->
                if (list.isNotEmpty()) {
                    val logger = ConfigConstants.createDefaultRequest()
                    // Reverse the chained XOR over the bytes
                    val bytes = byteArrayOf()
                    for (i in minOf(23, bytes.size - 1) downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 236).toByte()
                    // The log line is a prefix, a second decoded part, the list size and a closing
                    // bracket, so a list of 3 ends in "3]".
                    logger.log(
                        StringBuilder().append(String(bytes, Charsets.UTF_8))
                            .append(TextDecoder.decode(byteArrayOf(), 38)).append(list.size).append(']')
                            .toString()
                    )
                    synchronized(pendingResults) {
                        pendingResults.add(list)
                    }
                }
            }
        )

        // Reverse the chained XOR over the bytes
        val bytes = byteArrayOf()
        // This loop has no index cap, so every byte is chained, and the first byte uses key 125.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 125).toByte()
        decodedString = String(bytes, Charsets.UTF_8)
    }

    /**
     * Kotlin's lazy does not cache an exception, so if the cast fails, the next read tries again.
     */
    val diskKvLazy: Lazy<PrefsStore> = lazy {
        val application: Application = AppComponentHolder.baseAppComponent.application()
        DefaultDiskKvFactory(application).backend.value as PrefsStore
    }

    val token: String
        get() = DeviceInfo.getChannel()

    val authHeader: String
        get() = DeviceInfo.getAppKey()

    /**
     * The default lazy is synchronized, so concurrent first reads still build only one client.
     */
    private val serviceLazy: Lazy<MessageApi> = lazy {
        val okHttpClient = OkHttpClient.Builder()
            .callTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .apply {
                // Checked once, when the service is built, so changing the debug flag later does
                // not add or remove body logging.
                if (DebugConfig.instance.isDebugEnabled()) {
                    addInterceptor(HttpLoggingInterceptor(NetworkLogger()).apply {
                        level = HttpLoggingInterceptor.Level.BODY
                    })
                }
            }
            .build()

        // Reverse the chained XOR over the bytes
        val urlBytes = byteArrayOf()
        // Capped at index 25, so any later URL bytes keep their stored values.
        for (i in minOf(25, urlBytes.size - 1) downTo 1) {
            urlBytes[i] = (urlBytes[i].toInt() xor urlBytes[i - 1].toInt()).toByte()
        }
        if (urlBytes.isNotEmpty()) urlBytes[0] = (urlBytes[0].toInt() xor 110).toByte()

        // The call adapter subscribes each returned Observable on the IO scheduler by default.
        // Retrofit rejects a base URL whose path does not end in a slash.
        Retrofit.Builder()
            .baseUrl(LocalServerSetting.baseUrl(String(urlBytes, Charsets.UTF_8)))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(
                Schedulers.io()
            ))
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
            .create(MessageApi::class.java)
    }

    val service: MessageApi
        get() = serviceLazy.value

    /**
     * Paged loading takes a page number and an Int timestamp, and the second method loads the full
     * response list.
     */
    interface PageSource {
        fun loadPage(page: Int, timestamp: Int): Observable<List<MessageData>>
        fun loadPageList(): Observable<List<ApiResponse>>
    }
}
