package app.main.home.base.viewmodel

import androidx.lifecycle.MutableLiveData
import app.home.data.HomeRepository
import app.model.file.FileListPage
import app.ui.base2.BaseViewModel

/** Base of the cleaner home page's view model: the home menu lists ([state]) as [getHomeState] loads them. */
abstract class HomeViewModel(repo: HomeRepository) : BaseViewModel() {

    val state = MutableLiveData<FileListPage>()

    abstract fun getHomeState(): HomeRepository

    /** Loads the home menu lists and posts them to [state]. */
    inner class HomeLoadBlock {
        suspend operator fun invoke() {
            state.postValue(getHomeState().getHomeMenuData())
        }
    }
}
