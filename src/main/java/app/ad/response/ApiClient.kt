package app.ad.response

import android.app.Application
import app.lock.kl.ConfigConstants
import support.strings.StringDecoder
import app.core.DebugConfig
import app.debug.support.DeviceInfo
import app.lib.core.di.ComponentHolder
import app.lib.data.cache.ContentLoaderCache
import com.tz.gg.zz.nfs.DefaultDiskKvFactory
import support.text.TextDecoder
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    private val pendingResults = LinkedList<List<MessageData>>()
    private val timedCache = ContentLoaderCache<List<TabInfo>>(TimeUnit.MINUTES.toMillis(10))
    val decodedString: String

    init {
        AtomicReference<Any>()
        // Fetch the message lists in the background and queue every non-empty result
        val observable = ooOOoo00.o00OOOO0.o00OOOO0.o0o0o00O.o0o0o00O.ooo0oooO.ooo0oooO(ListFetcher)
            .ooOOoo00(ooOOoo00.o00OOOO0.o00OOOO0.o0O0oOO.o00OOOO0.oooO00o0_3)
        ooOOoo00.o00OOOO0.o00OOOO0.o0oo0ooo.o00OOOO0.oOOooo0o(
            observable,
            { e: Throwable ->
                val logger = ConfigConstants.instance.logger()
                // Reverse the chained XOR over the bytes
                val bytes = byteArrayOf()
                for (i in 23 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 236).toByte()
                logger.log(
                    StringBuilder().append(String(bytes, Charsets.UTF_8))
                        .append(StringDecoder.decode(byteArrayOf(), 160)).append(e.message).append(']')
                        .toString()
                )
            },
            null,
            { list: List<MessageData> ->
                if (list.isNotEmpty()) {
                    val logger = ConfigConstants.instance.logger()
                    // Reverse the chained XOR over the bytes
                    val bytes = byteArrayOf()
                    for (i in 23 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 236).toByte()
                    logger.log(
                        StringBuilder().append(String(bytes, Charsets.UTF_8))
                            .append(TextDecoder.decode(byteArrayOf(), 38)).append(list.size).append(']')
                            .toString()
                    )
                    synchronized(pendingResults) {
                        pendingResults.add(list)
                    }
                }
            },
            2
        )

        // Reverse the chained XOR over the bytes
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 125).toByte()
        decodedString = String(bytes, Charsets.UTF_8)
    }

    private val diskKvLazy: Lazy<PrefsStore> = lazy {
        val application: Application = ComponentHolder.baseAppComponent.application()
        DefaultDiskKvFactory(application).backend.value as PrefsStore
    }

    val token: String
        get() = DeviceInfo.instance.channel ?: ""

    val authHeader: String
        get() = DeviceInfo.instance.appKey

    private val serviceLazy: Lazy<MessageApi> = lazy {
        val okHttpClient = OkHttpClient.Builder()
            .callTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .apply {
                if (DebugConfig.instance.isDebugEnabled()) {
                    addInterceptor(HttpLoggingInterceptor(NetworkLogger()).apply {
                        level = HttpLoggingInterceptor.Level.BODY
                    })
                }
            }
            .build()

        // Reverse the chained XOR over the bytes
        val urlBytes = byteArrayOf()
        for (i in 25 downTo 1) {
            urlBytes[i] = (urlBytes[i].toInt() xor urlBytes[i - 1].toInt()).toByte()
        }
        urlBytes[0] = (urlBytes[0].toInt() xor 110).toByte()

        Retrofit.Builder()
            .baseUrl(String(urlBytes, Charsets.UTF_8))
            .addCallAdapterFactory(OO0O00.o00OOOO0.o00OOOO0.o00OOOO0.oOOooo0o.o00OOOO0(
                ooOOoo00.o00OOOO0.o00OOOO0.o0O0oOO.o00OOOO0.oooO00o0_3
            ))
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
            .create(MessageApi::class.java)
    }

    val service: MessageApi
        get() = serviceLazy.value

    interface PageSource {
        fun loadPage(page: Int, timestamp: Int): ooOOoo00.o00OOOO0.o00OOOO0.oo0O00O0.oO00o0O0_2<List<MessageData>>
        fun loadPageList(): ooOOoo00.o00OOOO0.o00OOOO0.oo0O00O0.oO00o0O0_2<List<TabInfo>>
    }
}
