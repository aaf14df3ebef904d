/*
 * Builds ScenesViewModel instances for ViewModelProvider and rejects any requested class that a
 * ScenesViewModel cannot be assigned to.
 */
package scenes.adloading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.util.text.codec.lookup.ResourceLookup

class SceneViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Requesting ScenesViewModel or one of its supertypes passes; requesting a subclass or an
        // unrelated class throws.
        if (!modelClass.isAssignableFrom(ScenesViewModel::class.java)) {
            throw IllegalArgumentException(
                ResourceLookup.lookup(byteArrayOf(), 78)
            )
        }
        // The unchecked cast holds because the check above guarantees a ScenesViewModel is a T.
        return ScenesViewModel() as T
    }
}
