/*
 * Creates the junk scan view model for ViewModelProvider. Any requested class that JunkViewModel
 * can be assigned to, such as ViewModel itself, gets a new JunkViewModel, and any other class
 * throws IllegalArgumentException.
 */
package app.junk.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import o0OoOOo0.oOOo0o0.o00OOOO0

/**
 * 垃圾扫描 ViewModel 工厂
 *
 * 仅支持创建 [JunkViewModel]，对不支持的 ViewModel 类型抛出异常。
 */
class JunkViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(JunkViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            JunkViewModel() as T
        } else {
            throw IllegalArgumentException(
                o00OOOO0.ooO0OO0O(byteArrayOf(), 17)
            )
        }
    }
}
