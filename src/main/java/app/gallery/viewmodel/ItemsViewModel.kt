package app.gallery.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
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

    class ItemsViewModelFactory(
        val dataSource: GalleryRepository,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ItemsViewModel(dataSource) as T
        }
    }
}
