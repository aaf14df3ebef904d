/*
 * Keeps one shared in-memory cache of news tabs and of the news for the first tab. load starts a
 * coroutine on the IO dispatcher that runs refreshIfStale. refreshIfStale skips fetching when the
 * network type equals cachedVersion and the time since the stored timestamp is below the hub's
 * timeout. Otherwise it fetches tabs via cacheTab, then news via cache, and advances the version
 * and timestamp only when news is non-empty.
 */
package app.news.load

import app.logging.core.Log2
import app.model.data.Consumer
import app.ui.transition.StringPair
import app.service.hub.fragment.FragmentTag
import app.service.hub.fragment.ServiceHub
import app.storage.util.PrefsStore
import cipher.strings.StringCipher
import app.text.builder.concat.StringConcat
import app.ui.transition.ItemDescriptor
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import support.strings.StringDecoder

class NewsCacheManager private constructor() {
    private val loading = AtomicBoolean(false)
    /**
     * -1 marks an empty cache; it is compared against the network type from NewsLoadManager.
     */
    var cachedVersion = -1
    var cachedNews: List<ItemDescriptor>? = null
    var cacheKey: String? = null
    var cachedTabs: List<StringPair>? = null

    private suspend fun cacheTab(version: Int): List<StringPair>? {
        // cachedVersion changes only after news loads, so tabs fetched before a news failure are
        // fetched again next time.
        if (version == cachedVersion && cachedTabs != null) return cachedTabs
        val builder = NewsLoadManager.getInstance()
        requireNotNull(ServiceHub.getInstance())
        val response = builder.getDataSource().fetchNewsByType(0)
        val tabs = response.payload
        // A null or empty response keeps the previous tabs but is still returned, so the caller
        // sees the failure.
        if (!tabs.isNullOrEmpty()) cachedTabs = tabs
        return tabs
    }

    private suspend fun cache(version: Int, newTagUrl: String): List<ItemDescriptor>? {
        // A version mismatch, or a matching version with no cached news, yields null and falls
        // through to the fetch.
        when {
            version != cachedVersion -> null
            else -> cachedNews
        }?.let { return@cache it }

        val builder = NewsLoadManager.getInstance()
        val response = builder.loadNews(newTagUrl, 1)
        val news = response.payload
        // Failed or empty loads leave cacheKey and cachedNews untouched.
        if (!news.isNullOrEmpty()) {
            cacheKey = newTagUrl
            cachedNews = news
        }
        return news
    }

    fun load(callback: Consumer<Boolean>?) {
        // A run already marked as loading makes this return at once without invoking the callback.
        if (loading.get()) {
            Log2.info(
                FragmentTag,
                StringDecoder.decode(byteArrayOf(), 217),
                StringDecoder.decode(byteArrayOf(), 235)
            )
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            val updated = refreshIfStale()
            // The callback receives false both when the cache was fresh and when fetching failed.
            callback?.accept(updated)
        }
    }

    private suspend fun refreshIfStale(): Boolean {
        Log2.info(
            FragmentTag,
            StringCipher.decode(byteArrayOf(), 112),
            StringDecoder.decode(byteArrayOf(), 217)
        )
        loading.set(true)
        var updated = false

        val version = NewsLoadManager.getInstance().getNetworkType()
        val now = Date().time
        val key = StringCipher.decode(byteArrayOf(), 216)
        // A missing timestamp reads as 0, so delta equals the current epoch time and exceeds any
        // realistic timeout.
        val lastFetch = PrefsStore.getLong(key, 0)
        val delta = now - lastFetch

        val jj = ServiceHub.getInstance()
        val toll = jj.timeoutMillis

        // Example: same version, delta 30000 and toll 60000 skip the fetch; delta 70000 refetches.
        if (version == cachedVersion && delta < toll) {
            Log2.warn(
                FragmentTag,
                StringCipher.decode(byteArrayOf(), 75),
                StringConcat.appendDecoded(
                    byteArrayOf(), 137,
                    StringBuilder()
                        .append(StringDecoder.decode(byteArrayOf(), 82))
                        .append(delta)
                        .append(StringCipher.decode(byteArrayOf(), 131))
                        .append(toll)
                )
            )
        } else {

            val tabs = cacheTab(version)
            if (tabs.isNullOrEmpty()) {
                Log2.warn(
                    FragmentTag,
                    StringDecoder.decode(byteArrayOf(), 250),
                    StringDecoder.decode(byteArrayOf(), 79)
                )
            } else {
                // The first tab's second value is passed to cache as its newTagUrl.
                val toggles = tabs[0].second

                val newNews = cache(version, toggles)

                if (!newNews.isNullOrEmpty()) {
                    cachedVersion = version
                    PrefsStore.putLong(StringDecoder.decode(byteArrayOf(), 242), Date().time)

                    updated = true
                }
            }
        }

        loading.set(false)
        Log2.info(
            FragmentTag,
            StringCipher.decode(byteArrayOf(), 60),
            StringDecoder.decode(byteArrayOf(), 48) + updated
        )

        return updated
    }

    companion object {
        private val instanceLazy =
            lazy { NewsCacheManager() }

        init {
            // results are discarded
            StringCipher.decode(byteArrayOf(), 2)
            StringDecoder.decode(byteArrayOf(), 89)
        }

        /**
         * Kotlin's default lazy is synchronized, so every caller gets the same instance.
         */
        fun getInstance(): NewsCacheManager = instanceLazy.value
    }
}
