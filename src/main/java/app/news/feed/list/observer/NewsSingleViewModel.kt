/*
 * Loads pages of one news feed and posts them to the UI, with refreshes on newsChannel and
 * appended pages on moreNewsChannel. loadNews uses a single-use cached page when it matches;
 * otherwise it loads the page, and on a failed refresh it falls back to stored history. insertAds
 * runs separately on each batch of list items, and newsOffset and firstLoad carry the ad spacing
 * from one batch to the next.
 */
package app.news.feed.list.observer

import androidx.lifecycle.MutableLiveData
import app.ad.template.views.ImageTextAdHolder
import app.ad.template.views.MediaPicAdHolder
import app.ad.template.views.MediaVideoAdHolder
import app.base.BaseViewModel
import app.util.text.codec.lookup.ResourceLookup
import app.logging.core.Log2
import app.model.data.Response2
import app.news.ad.AdItem
import app.news.api.NewsBootstrap
import app.news.load.NewsCacheManager
import app.news.load.NewsLoadManager
import app.service.hub.fragment.FragmentTag
import app.service.hub.fragment.ServiceHub
import app.ui.transition.ItemDescriptor
import java.util.concurrent.atomic.AtomicInteger

/**
 * 单通道ViewModel
 */
class NewsSingleViewModel(
    private val repository: NewsBootstrap,
) : BaseViewModel() {

    // 新闻数据
    val newsChannel = MutableLiveData<Response2<List<ItemDescriptor>>>()
    val moreNewsChannel = MutableLiveData<Response2<List<ItemDescriptor>>>()

    // 距上一条广告后的新闻条数
    private var newsOffset: Int = 0

    // 已加载的页码
    private var pageCounter = AtomicInteger(0)

    /**
     * 加载新闻数据
     */
    fun loadNews(isRefresh: Boolean, key: String?) {
        launch {
            // A refresh always starts again at page 1. Otherwise the next page is one past the
            // last successful one, so a counter of 2 gives page 3.
            val page = if (isRefresh) { 1 } else { pageCounter.get() + 1 }
            val cacheManager = NewsCacheManager.getInstance()
            val loadManager = NewsLoadManager.getInstance()
            // 类型和key与缓存一致且缓存不为空时，直接使用缓存并清除
            val currentNetworkType = cacheManager.cachedVersion
            val newNetworkType = loadManager.getNetworkType()
            // The cache applies only when both the network type and the key match. A null key
            // matches a null cacheKey.
            val cached = if (currentNetworkType == newNetworkType && key == cacheManager.cacheKey) {
                cacheManager.cachedNews
            } else {
                null
            }

            val response = if (!cached.isNullOrEmpty()) {
                FragmentTag.info(ResourceLookup.decode(byteArrayOf(), 141), ResourceLookup.decode(byteArrayOf(), 45))
                // Clearing both fields means the cache is used once, and the next load goes to
                // NewsLoadManager.
                cacheManager.cacheKey = null
                cacheManager.cachedNews = null

                Response2(
                    code = 0,
                    message = ResourceLookup.decode(byteArrayOf(), 130),
                    payload = cached
                )
            } else {
                loadManager.loadNews(key, page)
            }
            if (response.isSuccess) {
                // The counter advances only on success, so a failed load-more asks for the same
                // page again.
                pageCounter.set(page)
            }
            if (isRefresh) {
                newsChannel.setValue(response)
                if (!response.isSuccess) {
                    // The failure response is posted first, and any history found then replaces it
                    // on the same channel.
                    loadHistory(key)
                }
            } else {
                moreNewsChannel.setValue(response)
            }
        }
    }

    /**
     * 加载历史数据
     */
    private suspend fun loadHistory(key: String?) {
        val histories = NewsLoadManager.getInstance().getDataSource().loadNewsCache(key ?: ResourceLookup.decode(byteArrayOf(), 44))
        // Null or empty history posts nothing, so the failure stays as the last value.
        if (!histories.isNullOrEmpty()) {
            newsChannel.setValue(
                Response2(
                    code = 0,
                    message = ResourceLookup.decode(byteArrayOf(), 130),
                    payload = histories
                )
            )
        }
    }

    private var firstLoad = true

    /**
     * 按间隔向列表中插入广告
     */
    fun insertAds(isReset: Boolean, items: List<Any>): List<Any> {
        // When ready is set, no ads are inserted and the list is returned unchanged.
        if (ServiceHub.getInstance().ready) {
            return items
        }
        val mutableItems = items.toMutableList()

        if (isReset) {
            firstLoad = true
            newsOffset = 0
        }
        // The first ad comes after whatever is left of the interval from the previous batch,
        // clamped to 0.
        var position = adInterval - newsOffset
        if (position < 0) position = 0

        while (position < mutableItems.size) {
            val adItem = AdItem(
                id = ResourceLookup.decode(byteArrayOf(), 25),
                holder = when ((0..2).random()) {  // 随机选择广告样式
                    1 -> MediaPicAdHolder()
                    2 -> MediaVideoAdHolder()
                    else -> ImageTextAdHolder()
                }
            )
            mutableItems.add(position, adItem)
            firstLoad = false
            // firstLoad is already false here, so the step uses maxRetries. For example, after a
            // reset with retryCount 3, maxRetries 5 and 10 items, ads land at 3 and then 9.
            position += (adInterval + 1)
        }
        // Counts the items after the last ad for the next call. In the example this is 12 - (15 -
        // 5) = 2. When no ad fits, for example offset 1, retryCount 3 and 1 item, it becomes 1 -
        // (2 - 3) = 2.
        newsOffset = mutableItems.size - (position - adInterval)

        return mutableItems
    }

    /**
     * Spacing uses retryCount until the first ad after a reset is placed, then switches to
     * maxRetries.
     */
    private val adInterval
        get() = if (firstLoad) {
            ServiceHub.getInstance().retryCount
        } else {
            ServiceHub.getInstance().maxRetries
        }
}
