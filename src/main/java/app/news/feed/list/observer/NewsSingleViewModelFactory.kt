/*
 * Builds NewsSingleViewModel for ViewModelProvider, with the NewsBootstrap object as its
 * repository. Requesting any other class makes create throw IllegalArgumentException.
 */
package app.news.feed.list.observer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.util.text.codec.lookup.ResourceLookup
import app.news.api.NewsBootstrap

/**
 * ViewModel工厂
 */
class NewsSingleViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(NewsSingleViewModel::class.java)) {
            return NewsSingleViewModel(NewsBootstrap) as T
        }
        throw IllegalArgumentException(ResourceLookup.decode(byteArrayOf(), 25))
    }
}
