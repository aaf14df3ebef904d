/*
 * Exposes the gallery repository's media and bucket LiveData to the UI. getBuckets and
 * getMediaData each launch a coroutine object in viewModelScope, so the work is cancelled when the
 * ViewModel is cleared. Each coroutine object receives this ViewModel and the request arguments.
 */
package app.gallery.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import android.content.Context
import kotlinx.coroutines.launch
import app.ui.base2.BaseViewModel
import support.strings.StringDecoder

class ItemsViewModel(
    val dataSource: GalleryRepository,
) : BaseViewModel() {

    companion object {
        const val INITIAL_COUNT: Int = 0

        init {
            // the decoded value is not used
            StringDecoder.decode(byteArrayOf(), 60)
        }
    }

    val recentItems = dataSource.mediaLiveData
    val otherItems = dataSource.bucketsLiveData
    var selectedPosition = INITIAL_COUNT

    fun getBuckets(context: Context) {
        viewModelScope.launch { GetBucketsCoroutine(this@ItemsViewModel, context).run() }
    }

    fun getMediaData(context: Context, bucketId: String, offset: Int, limit: Int, type: String) {
        viewModelScope.launch { GetMediaDataCoroutine(this@ItemsViewModel, context, bucketId, offset, limit, type).run() }
    }

    class ItemsViewModelFactory(
        val dataSource: GalleryRepository,
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored, so every request gets an ItemsViewModel behind an unchecked cast.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ItemsViewModel(dataSource) as T
        }
    }
}
