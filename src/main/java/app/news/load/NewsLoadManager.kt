/*
 * Chooses a news repository from the active ServiceHub target's scheme type and loads a page
 * through it, caching only page one. The repository is chosen again for the fetch and for the
 * cache save.
 */
package app.news.load

import app.ad.click.CpuAdDataSource
import app.ad.click.News360Impl
import app.logging.core.Log2
import app.model.data.Response2
import app.news.repo.NewsRepository
import app.service.hub.fragment.FragmentTag
import app.service.hub.fragment.ServiceHub
import app.util.text.codec.lookup.ResourceLookup
import app.ui.transition.ItemDescriptor
import support.strings.StringDecoder

class NewsLoadManager private constructor() {

    companion object {

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls share one instance.
         */
        private val lazyInstance = lazy { NewsLoadManager() }

        fun getInstance(): NewsLoadManager {
            return lazyInstance.value
        }
    }

    fun getDataSource(): NewsRepository {
        // Scheme type 1 selects CpuAdDataSource; any other value, including 0 when no target is
        // active, selects News360Impl's cache.
        return if (getNetworkType() == 1) {
            CpuAdDataSource.getInstance().value
        } else {
            News360Impl.cache.value
        }
    }

    fun getNetworkType(): Int {
        val currentTarget = ServiceHub.getInstance().getActive()
        return if (currentTarget == null) 0 else currentTarget.schemeType
    }

    suspend fun loadNews(channel: String?, page: Int): Response2<List<ItemDescriptor>> {
        // A null channel falls back to a decoded default key, so the cache save always gets a
        // non-null key.
        var channelKey: String = channel ?: StringDecoder.decode(byteArrayOf(), 10)
        val response = if (channel != null) {
            val repository = getDataSource()
            repository.getNewsList(channel, page)
        } else {
            // A null channel fetches through fetchNewsPage instead of getNewsList.
            getDataSource().fetchNewsPage(page)
        }
        val data = response.payload
        // Only the first page is written to the cache.
        if (page == 1) {
            val saveObject = getDataSource().saveNewsCache(channelKey, data)
            Log2.info(
                FragmentTag,
                ResourceLookup.decode(byteArrayOf(), 239),
                ResourceLookup.decode(byteArrayOf(), 173) + saveObject
            )
        }
        // The response is returned unchanged whether or not it was cached.
        return response
    }
}
