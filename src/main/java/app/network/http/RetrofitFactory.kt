/*
 * Builds Retrofit service proxies over an OkHttp client that each call sets up the same way: a
 * shared dispatcher, direct connections, a disk response cache, a fixed request header, long
 * timeouts and body-level logging. The optional consumer runs after these defaults and can change
 * the builder. The finished client is wrapped in Retrofit with RxJava3 and Gson support before the
 * service interface is created.
 */
package app.network.http

import android.os.Build
import app.base.format.span.SpanTextHelper
import app.model.data.Consumer
import app.network.http.adapter.ApiCallAdapterFactory
import app.context.global.AppContextHolder
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import shared.collections.Container
import support.strings.StringDecoder
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import server.local.LocalServerSetting
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit

/**
 * RetrofitFactory – 统一创建 Retrofit + OkHttpClient 服务的工厂。
 *
 * 支持：
 * - 共享 Dispatcher
 * - 自定义 HttpLoggingInterceptor
 * - 固定请求头注入
 * - 缓存（10MB response cache）
 * - ProxySelector 覆写（不走系统代理）
 */
object RetrofitFactory {

    init {
        Container<Any>()
    }

    /**
     * Created once on first use and handed to every client built here, so request queuing and
     * concurrency limits are shared across all services.
     */
    private val dispatcher by lazy {
        Dispatcher()
    }

    fun <T> createService(
        baseUrl: String,
        serviceClass: Class<T>,
        clientConfigure: Consumer<OkHttpClient.Builder>?
    ): T {
        val builder = OkHttpClient.Builder().apply {
            dispatcher(this@RetrofitFactory.dispatcher)
            proxySelector(NoProxySelector())

            // Response cache
            val cacheDir = File(
                AppContextHolder.getAppContext().cacheDir,
                StringDecoder.decode(byteArrayOf(), 89)
            )
            // The response cache is capped at 10 * 1024 * 1024 = 10,485,760 bytes.
            cache(Cache(cacheDir, 10 * 1024 * 1024L)) // 10MB

            // Header interceptor
            addInterceptor(
                HeaderInterceptor(
                    SpanTextHelper.build(
                        StringBuilder().append(
                            StringDecoder.decode(byteArrayOf(), 12)
                        ),
                        Build.VERSION.SDK_INT,
                        ';'
                    )
                )
            )

            // Connecting gives up after 10 seconds, while reads and writes may each stall for up
            // to 300 seconds.
            connectTimeout(10, TimeUnit.SECONDS)
            writeTimeout(300, TimeUnit.SECONDS)
            readTimeout(300, TimeUnit.SECONDS)
            retryOnConnectionFailure(true)

            // Logging interceptor
            HttpLoggingInterceptor(HttpLogger()).apply {
                // BODY level passes request and response headers and bodies to HttpLogger.
                setLevel(HttpLoggingInterceptor.Level.BODY)
                addInterceptor(this)
            }

            // Runs last, so the consumer can override any default above; interceptors it adds come
            // after the logger in the chain.
            clientConfigure?.accept(this)
        }

        // Retrofit tries call adapter factories in the order they were added, so RxJava3 types are
        // matched before ApiCallAdapterFactory is asked; Rx calls subscribe on the io scheduler.
        val retrofit = Retrofit.Builder()
            .client(builder.build())
            .baseUrl(LocalServerSetting.baseUrl(baseUrl))
            .addCallAdapterFactory(
                RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io())
            )
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiCallAdapterFactory(null))
            .build()

        return retrofit.create(serviceClass)
    }

    /** 注入固定请求头的拦截器（值为空时不注入） */
    class HeaderInterceptor(
        val headerValue: String
    ) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            // An empty value passes the request on unchanged; otherwise the header replaces any
            // existing one of the same name, and the method and body are kept.
            if (headerValue.isNotEmpty()) {
                return chain.proceed(
                    original.newBuilder()
                        .header(
                            StringDecoder.decode(byteArrayOf(), 210),
                            headerValue
                        )
                        .method(original.method, original.body)
                        .build()
                )
            }
            return chain.proceed(original)
        }
    }

    /** 不走系统代理 */
    class NoProxySelector : ProxySelector() {
        /**
         * Always returns the direct-connection entry, so system proxy settings are ignored.
         */
        override fun select(uri: URI?): List<Proxy> =
            mutableListOf(Proxy.NO_PROXY)

        override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
            // no-op
        }
    }
}
