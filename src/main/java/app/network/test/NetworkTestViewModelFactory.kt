/*
 * Supplies NetworkTestViewModel to ViewModelProvider, throwing IllegalArgumentException for any
 * requested class that is neither NetworkTestViewModel nor one of its supertypes.
 */
package app.network.test

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * <p><b>类的描述：</b>网络工具viewModel构造</p>
 */
class NetworkTestViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(NetworkTestViewModel::class.java)) { o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 157) }
        return NetworkTestViewModel() as T
    }
}
