package app.news.multi.ui

import app.base.BaseViewModel
import app.ui.transition.ItemListener
import app.ui.transition.StringPair
import app.model.data.Response2
import app.news.api.NewsBootstrap
import app.news.load.NewsCacheManager
import app.news.load.NewsLoadManager
import androidx.lifecycle.MutableLiveData

class NewsMultiViewModel(private val repository: NewsBootstrap) : BaseViewModel() {
    companion object {
        init {
            // Evaluated once when the class is initialized; the result is not kept.
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 133)
        }
    }

    var type = -1
    val tabsResult = MutableLiveData<Response2<List<StringPair>>>()
    var tabs: ItemListener? = null
    var currentTag: String = ""

    override fun onCleared() {
        if (type == 0) NewsCacheManager.getInstance().cachedNews = null
    }

    /**
     * Reuses the cached tabs when the cache matches the current network type and the type is 0;
     * otherwise loads the tabs from the data source.
     */
    suspend fun loadTab() {
        val cachedVersion = NewsCacheManager.getInstance().cachedVersion
        val cachedTabs = NewsCacheManager.getInstance().cachedTabs
        val response =
            if (cachedVersion == NewsLoadManager.getInstance().getNetworkType() && type == 0 && cachedTabs != null && cachedTabs.isNotEmpty()) {
                Response2(0, o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 130), cachedTabs)
            } else {
                NewsLoadManager.getInstance().getDataSource().fetchNewsByType(type)
            }
        tabsResult.value = response
    }
}
