package app.news.load

import app.logging.core.Log2
import app.model.data.Consumer
import app.service.hub.fragment.CacheFileLocator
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
    private var cachedVersion = -1
    private var cachedNews: List<ItemDescriptor>? = null
    private var currentKey: String? = null
    private var cachedTabs: List<CacheFileLocator>? = null

    private suspend fun cacheTab(version: Int): List<CacheFileLocator>? {
        if (version == cachedVersion && cachedTabs != null) return cachedTabs
        val builder = Builder.cooldownKey.getInstance()
        requireNotNull(ServiceHub.NetworkManager.getInstance())
        val response = builder.tabService().fetchTabs(0)
        val tabs = response.payload
        if (!tabs.isNullOrEmpty()) cachedTabs = tabs
        return tabs
    }

    private suspend fun cache(version: Int, newTagUrl: String): List<ItemDescriptor>? {
        when {
            version != cachedVersion -> null
            else -> cachedNews
        }?.let { return@cache it }

        val builder = Builder.cooldownKey.getInstance()
        val response = builder.fetchNews(newTagUrl, 1)
        val news = response.payload
        if (!news.isNullOrEmpty()) {
            currentKey = newTagUrl
            cachedNews = news
        }
        return news
    }

    fun load(callback: Consumer<Boolean>?) {
        if (loading.get()) {
            Log2.info(
                FragmentTag.INSTANCE,
                StringDecoder.decode(byteArrayOf(), 217),
                StringDecoder.decode(byteArrayOf(), 235)
            )
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            val updated = refreshIfStale()
            callback?.accept(updated)
        }
    }

    private suspend fun refreshIfStale(): Boolean {
        Log2.info(
            FragmentTag.INSTANCE,
            StringCipher.decode(byteArrayOf(), 112),
            StringDecoder.decode(byteArrayOf(), 217)
        )
        loading.set(true)
        var updated = false

        val version = Builder.cooldownKey.getInstance().currentVersion()
        val now = Date().time
        val key = StringCipher.decode(byteArrayOf(), 216)
        val lastFetch = PrefsStore.INSTANCE.prefs.getLong(key, 0)
        val delta = now - lastFetch

        val jj = ServiceHub.NetworkManager.getInstance()
        val toll = jj.timeoutMillis

        if (version == cachedVersion && delta < toll) {
            Log2.warn(
                FragmentTag.INSTANCE,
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
                    FragmentTag.INSTANCE,
                    StringDecoder.decode(byteArrayOf(), 250),
                    StringDecoder.decode(byteArrayOf(), 79)
                )
            } else {
                val toggles = tabs[0].identifier

                val newNews = cache(version, toggles)

                if (!newNews.isNullOrEmpty()) {
                    cachedVersion = version
                    PrefsStore.INSTANCE.putLong(StringDecoder.decode(byteArrayOf(), 242), Date().time)

                    updated = true
                }
            }
        }

        loading.set(false)
        Log2.info(
            FragmentTag.INSTANCE,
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

        fun getInstance(): NewsCacheManager = instanceLazy.value
    }
}
