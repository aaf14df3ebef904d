/*
 * Builds ToolsViewModel instances with a fresh CleanupToolProvider for ViewModelProvider; any
 * other requested class throws IllegalArgumentException.
 */
package app.scenes.tools

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cleanup.tools.CleanupToolProvider
import app.util.text.codec.lookup.ResourceLookup

class ToolsViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts ViewModel supertypes of ToolsViewModel, such as ViewModel
        // itself; the cast to T is unchecked.
        return if (modelClass.isAssignableFrom(ToolsViewModel::class.java)) ToolsViewModel(
            CleanupToolProvider()
        ) as T else throw IllegalArgumentException(ResourceLookup.decode(byteArrayOf(),0xb))
    }
}
