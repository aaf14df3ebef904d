/*
 * Provides a ViewModelProvider factory that builds a HomeSceneViewModel over a HomeRepository
 * backed by a new HomeDataImpl, and rejects any other requested class.
 */
package app.cleanup.home.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.home.data2.HomeDataImpl
import app.home.data.HomeRepository

class HomeViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This also accepts supertypes, so a request for HomeViewModel also receives a
        // HomeSceneViewModel.
        if (modelClass.isAssignableFrom(HomeSceneViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return HomeSceneViewModel(HomeRepository(HomeDataImpl())) as T
        }
        throw IllegalArgumentException(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 55))
    }
}
