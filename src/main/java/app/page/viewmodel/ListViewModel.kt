/*
 * ListViewModel holds a LiveData of TimedBatch next to a plain TimedBatch field, and it is built
 * by its nested factory.
 */
package app.page.viewmodel

import app.model3.TimedBatch
import app.ui.base2.BaseViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ListViewModel(): BaseViewModel() {
    var ranges = MutableLiveData<TimedBatch>()
    var range : TimedBatch = TimedBatch()

    companion object {
        init {
            // Decoded once when the class is loaded; the value is not kept.
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 221)
        }
    }

    class ListViewModelFactory: ViewModelProvider.Factory {
        /**
         * modelClass is ignored, so the factory should only be asked for ListViewModel; the
         * unchecked cast fails when the result is used as another type.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ListViewModel() as T
        }
    }
}
