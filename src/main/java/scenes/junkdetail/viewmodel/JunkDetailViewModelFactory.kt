/*
 * Supplies JunkDetailViewModel to a ViewModelProvider. isAssignableFrom also accepts requests for
 * its supertypes, such as ViewModel.
 */
package scenes.junkdetail.viewmodel

import support.strings.StringDecoder
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

class JunkDetailViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(JunkDetailViewModel::class.java)) {
            return JunkDetailViewModel() as T
        } else {
            // Any other requested class gets an exception with a decoded message.
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 176))
        }
    }

}
