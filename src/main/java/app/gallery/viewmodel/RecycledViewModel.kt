/*
 * Serves the repository's two folder lists to the UI. It inserts bookmarks on the IO dispatcher
 * within viewModelScope and discards the repository's success flag. getItemsSortedBy picks one
 * list by a string key, and the nested factory builds the model from a given repository.
 */
package app.gallery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.data.model3.Bookmark
import app.ui.base2.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import support.strings.StringDecoder

class RecycledViewModel(
    val repository: RecycledRepository,
) : BaseViewModel() {

    val itemsByDate = repository.itemsSortedByDate
    val itemsByName = repository.itemsSortedByName

    class RecycledViewModelFactory(
        val repository: RecycledRepository,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return RecycledViewModel(repository) as T
        }
    }

    fun insert(item: Bookmark) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insert(item)
        }
    }

    fun getItemsSortedBy(sortBy: String): LiveData<List<Bookmark>> {
        return when (sortBy) {
            // Only a key equal to this decoded constant selects the name list. Any other value
            // falls back to the date list, including unknown keys.
            StringDecoder.decode(byteArrayOf(), 172) -> itemsByName
            else -> itemsByDate
        }
    }
}
