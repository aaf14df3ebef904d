/*
 * Suspend-only contract for loading news by page, type or tab, and for reading and writing a
 * cached list per tab.
 */
package app.news.repo

import app.model.data.Response2
import app.ui.transition.ItemDescriptor
import app.ui.transition.StringPair

interface NewsRepository {
    suspend fun fetchNewsPage(page: Int): Response2<List<ItemDescriptor>>
    suspend fun fetchNewsByType(typeId: Int): Response2<List<StringPair>>
    suspend fun getNewsList(tabId: String, page: Int): Response2<List<ItemDescriptor>>
    /**
     * Cache calls are keyed by tabId, like getNewsList.
     */
    suspend fun loadNewsCache(tabId: String): List<ItemDescriptor>?
    suspend fun saveNewsCache(tabId: String, list: List<ItemDescriptor>?): Boolean
}
