/*
 * Creates NewsMultiViewModel instances for a ViewModelProvider, passing the NewsBootstrap object
 * as the repository.
 */
package app.news.multi.ui

import app.news.api.NewsBootstrap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class NewsMultiViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This also matches requests for any supertype, such as ViewModel itself; any other class
        // throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(NewsMultiViewModel::class.java))
            return NewsMultiViewModel(NewsBootstrap) as T
        throw IllegalArgumentException(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 163))
    }
}
