/*
 * Holds the search screen's hotword state and opens search results. fetchHotwords reads a cached
 * JSON hotword list from the key-value store and asks the network only when that copy is missing
 * or over an hour old. A non-empty network result is written back in the background, and an empty
 * or failed request falls back to the cached list. hotwordsData follows hotwords and exposes only
 * its first item.
 */
package app.search

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.analytics.event.core.EventTracker
import app.base.core.common.arch.data.Resource
import app.base.core.common.arch.data.ResourceLiveData
import app.ui.base2.BaseViewModel
import app.base.core.common.arch.page.BasePage
import app.base.core.common.data.kv.KvDatabase
import app.base.core.common.storage.kv.coroutine.appDispatchers
import app.base.core.common.util.log.Logs
import app.common.event.EventHelper
import text.codec.StringCodec
import app.search.api.Hotword
import app.search.api.HotwordApi
import com.vellafen.module.dazibao.ui.search.SearchResultFragment
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitFirst
import kotlinx.coroutines.withContext
import shell.container.ui.FragmentContainer
import support.observable.ConfigScope
import app.runtime.text.codec.TextCodec
import util.json.gson.GsonUtils

class SearchViewModel : BaseViewModel() {
    val hotwords = ResourceLiveData<List<HotwordItem>>()

    /**
     * Each update of hotwords passes through HotwordsMapper, so observers see only the first
     * hotword or an empty placeholder.
     */
    val hotwordsData: LiveData<Resource<HotwordItem>?> = hotwords.map(HotwordsMapper()::apply)

    val keywordEvent = ConfigScope<CharSequence>()

    companion object {
        init {
            TextCodec.decode(byteArrayOf(), 213)
        }
    }

    /**
     * Posts the keyword, tracks a search event, then shows a results fragment; activity must be a
     * FragmentContainer, or the cast throws ClassCastException.
     */
    fun search(keyword: String, activity: BasePage) {
        keywordEvent.post(keyword)
        (activity as FragmentContainer).apply {
            // An empty keyword is replaced only for tracking; the fragment still receives the
            // original keyword.
            val eventKeyword = keyword.takeIf { it.isNotEmpty() } ?: StringCodec.decode(byteArrayOf(), 219)
            val params = EventHelper.buildParams(byteArrayOf(), 180, eventKeyword)
            params.put(StringCodec.decode(byteArrayOf(), 38), eventKeyword)
            EventHelper.track(byteArrayOf(), 62, EventTracker.INSTANCE, params)
            showFragment(SearchResultFragment().apply {
                arguments = Bundle().apply { putString(TextCodec.decode(byteArrayOf(), 156), keyword) }
            })
        }
    }

    fun logger(): Logs.Logger {
        return Logs.of(StringCodec.decode(byteArrayOf(), 141))
    }

    suspend fun fetchHotwords(): List<HotwordItem> {
        val key = StringCodec.decode(byteArrayOf(), 52)
        // The blocking DAO read runs on the IO dispatcher, so the calling thread is not blocked.
        val hotwordsJson = withContext(appDispatchers().io) {
            KvDatabase.kvDao().findByKey(key).blockingGet()
        }

        // The cached copy counts as expired once it is older than an hour.
        val cachePair: Pair<List<Hotword>?, Boolean> =
            if (hotwordsJson != null) {
                // abs makes a timestamp in the future count too. For example, a copy saved 90
                // minutes ago gives 5400000 ms, which is above 3600000, so it is treated as
                // expired.
                val expired = kotlin.math.abs(System.currentTimeMillis() - hotwordsJson.updatedAt) > TimeUnit.HOURS.toMillis(1L)
                Pair(GsonUtils.toList(hotwordsJson.text, Hotword::class.java), expired)
            } else Pair(null, true)

        var hotwords = cachePair.first
        // A fresh cached copy skips the request and is returned as it is.
        if (cachePair.second) {
            try {
                hotwords = HotwordApi.service.getHotwords().awaitFirst().data?.hotwords
                if (hotwords.isNullOrEmpty()) {
                    logger().info(StringCodec.decode(byteArrayOf(), 189))
                    hotwords = emptyList()
                } else {
                    // A val copy gives the coroutine a fixed non-null list, since hotwords is a
                    // var.
                    val fetched: List<Hotword> = hotwords
                    // viewModelScope lets the write-back run without delaying the return, and it
                    // is cancelled if the view model is cleared.
                    viewModelScope.launch {
                        val dispatchers = appDispatchers()
                        val json = GsonUtils.gson().toJson(fetched)
                        withContext(dispatchers.io) {
                            KvDatabase.kvDao().put(key, json).blockingGet()
                        }
                    }
                }
            } catch (e: Exception) {
                // A failure is logged and then handled like an empty response.
                logger().error(e, TextCodec.decode(byteArrayOf(), 140))
                hotwords = emptyList()
            }

            // Fall back to the cached hotwords when the request brought none.
            if (hotwords.isNullOrEmpty()) {
                // With no cache, hotwords stays null or empty here, and the final line turns that
                // into an empty list.
                hotwords = cachePair.first
            }
        }

        // Only each hotword's text is kept.
        return hotwords?.map { HotwordItem(it.text) } ?: emptyList()
    }

}
