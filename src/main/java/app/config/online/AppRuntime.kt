/*
 * Keeps the current ad session and refreshes it from a stored copy or a network fetch. The session
 * lives in `sessionCache`, and readers fall back to an empty session. `update` decides between
 * reusing the stored key-value entry and calling `launchRefresh`. `scheduleRefresh` only restores
 * the stored copy. Every new session goes through `storeSession`, which posts it together with a
 * timestamp while holding the object's lock, the same monitor the synchronized getters use.
 */
package app.config.online

import app.base.core.common.data.kv.KvDatabase
import app.base.core.common.util.http.HttpClients
import app.base.core.common.util.log.Logs
import ad.config.SerializedNameFieldNamingStrategy
import app.network.json.ResponseDecryptInterceptor
import support.strings.StringDecoder
import common.livedata.BaseLiveData
import base.text.BytesDecoder
import com.google.gson.Gson
import common.util.json.JsonUtils
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create
import server.local.LocalServerSetting

object AppRuntime {

    private val baseUrl = run {
        val bytes = byteArrayOf()
        // The walk runs from the last byte down to index 1, because each step needs its
        // predecessor still in encoded form; after the loop, only the first byte is xored with the
        // constant.
        for (index in bytes.size - 1 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 220).toByte()
        String(bytes, Charsets.UTF_8)
    }
    /**
     * Shared fallback returned by `session` whenever the cache holds null, so callers never
     * receive null.
     */
    private val emptySession = AdSession()

    private val sessionTimeout by lazy {
        // 45 minutes, which is 2,700,000 ms, the maximum age for a stored entry to be reused in
        // `update`.
        TimeUnit.MINUTES.toMillis(45)
    }

    /**
     * `update` treats a non-null job that is not yet disposed as a refresh already in flight.
     */
    var refreshJob: Disposable? = null

    internal val apiService: ConfigApi by lazy {
        // Responses pass through the decrypting interceptor before Gson parses them with the
        // custom field-naming strategy.
        val client = HttpClients.create(true, true)
            .newBuilder()
            .addInterceptor(ResponseDecryptInterceptor())
            .build()

        val gson = Gson()
            .newBuilder()
            .setFieldNamingStrategy(SerializedNameFieldNamingStrategy())
            .create()

        Retrofit.Builder()
            .baseUrl(LocalServerSetting.baseUrl(baseUrl))
            .addCallAdapterFactory(
                RxJava3CallAdapterFactory.createWithScheduler(
                    Schedulers.io()
                )
            )
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
            .create<ConfigApi>()
    }

    internal val sessionCache = BaseLiveData(emptySession)

    val preferences: Logs.Logger
        get() = Logs.of(StringDecoder.decode(byteArrayOf(), 213))

    private val refreshTimestamps = BaseLiveData<Long>()

    init {
        // The decoded value is not used.
        BytesDecoder.decode(byteArrayOf(), 150)
    }

    val session: AdSession
        @Synchronized
        get() = sessionCache.value ?: emptySession

    val sessionValues: Map<String, String>?
        @Synchronized
        get() = sessionCache.value?.values

    /**
     * Returns an empty string both when there is no session map and when the key is absent.
     */
    fun getSessionValue(key: String): String {
        return sessionValues?.get(key) ?: ""
    }

    // Restores the stored session when the current one is not valid.
    fun scheduleRefresh() {
        preferences.info(
            StringDecoder.decode(byteArrayOf(), 238)
        )

        // The subscriber has three branches: the error branch logs, the empty branch warns, and
        // the entity branch parses the stored JSON.
        KvDatabase.kvDao()
            .findByKey(BytesDecoder.decode(byteArrayOf(), 18))
            .subscribeOn(Schedulers.io())
            .subscribeBy({ error ->
                preferences.error(
                    error,
                    StringDecoder.decode(byteArrayOf(), 139)
                )
            }, {
                preferences.warn(BytesDecoder.decode(byteArrayOf(), 39))
            }, { entity ->
                if (!session.isValid()) {
                    val cached = JsonUtils.fromJson(entity.text, AdSession::class.java)
                    if (cached != null && cached.isValid()) {
                        GlobalScope.launch(Dispatchers.IO) {
                            storeSession(cached)
                        }
                        preferences.info(StringDecoder.decode(byteArrayOf(), 54))
                    } else {
                        preferences.warn(BytesDecoder.decode(byteArrayOf(), 41))
                    }
                } else {
                    val bytes = byteArrayOf()
                    for (index in bytes.size - 1 downTo 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    }
                    if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 213).toByte()
                    preferences.warn(String(bytes, Charsets.UTF_8))
                }
            })
    }

    fun update(
        forceUpdate: Boolean
    ) {
        // False when no job exists.
        val isRefreshing =
            refreshJob?.isDisposed?.not() ?: false

        if (isRefreshing) {
            val bytes = byteArrayOf()
            for (index in bytes.size - 1 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 29).toByte()
            preferences.info(
                String(bytes, Charsets.UTF_8)
            )

            // Without force, a call that arrives during a refresh returns here; forced calls fall
            // through and replace the running job.
            if (!forceUpdate) {
                return
            }
        }

        if (forceUpdate) {
            refreshJob?.dispose()
            refreshJob = null
        }

        if (forceUpdate) {
            launchRefresh()
            return
        }

        KvDatabase.kvDao()
            .findByKey(BytesDecoder.decode(byteArrayOf(), 230))
            .subscribeOn(Schedulers.io())
            .subscribeBy({
                /* No-op */
            }, {
                // No stored entry, so fetch from the network.
                launchRefresh()
            }, { entity ->
                var handled = false

                // The absolute value makes a timestamp in the future count by its distance too.
                // For example, updatedAt 10 minutes ago gives 600,000 < 2,700,000, so the entry
                // can be reused; 50 minutes gives 3,000,000, which is not below the timeout, so a
                // fetch follows.
                val source = abs(
                    entity.updatedAt - System.currentTimeMillis()
                )

                if (source < sessionTimeout) {
                    // When the current session is already valid, `value` is null, `handled` stays
                    // false, and a network fetch still runs.
                    val value = if (!session.isValid()) {
                        JsonUtils.fromJson(
                            entity.text,
                            AdSession::class.java
                        )
                    } else {
                        null
                    }

                    if (value != null && value.isValid()) {
                        GlobalScope.launch(Dispatchers.IO) {
                            storeSession(value)
                        }
                        val bytes = byteArrayOf()
                        for (index in bytes.size - 1 downTo 1) {
                            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        }
                        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 210).toByte()
                        preferences.info(
                            String(bytes, Charsets.UTF_8)
                        )
                        handled = true
                    }
                }

                if (!handled) {
                    launchRefresh()
                }
            })
    }

    private fun launchRefresh() {
        // Failures are only printed, leaving the cached session unchanged.
        GlobalScope.launch {
            try {
                storeSession(apiService.fetchSession())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun storeSession(
        value: AdSession
    ) {
        // The session and its timestamp are posted together under the object's lock, the same
        // monitor as the synchronized `session` and `sessionValues` getters.
        synchronized(this) {
            sessionCache.postValue(value)
            refreshTimestamps.postValue(
                System.currentTimeMillis()
            )
        }
    }
}
