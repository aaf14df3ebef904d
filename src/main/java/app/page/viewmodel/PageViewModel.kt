/*
 * PageViewModel keeps a page index and a current record, plus LiveData for records, results and
 * page numbers. Its nested factory creates it.
 */
package app.page.viewmodel

import app.model.data.ListItem
import app.model3.PageResult
import app.ui.base2.BaseViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PageViewModel: BaseViewModel() {
    var pageIndex : Int = 0
    var currentRecord : ListItem? = null
    var records = MutableLiveData<ListItem>()
    var results = MutableLiveData<PageResult>()
    var pageNumbers = MutableLiveData<Int>()



    class PageViewModelFactory : ViewModelProvider.Factory {
       // Whatever modelClass is passed, the factory returns PageViewModel, so request only that
       // class.
       @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PageViewModel() as T
        }
    }
}
