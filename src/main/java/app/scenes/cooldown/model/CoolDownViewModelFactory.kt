/*
 * Supplies CoolDownViewModel instances to ViewModelProvider, which calls create with the requested
 * class.
 */
package app.scenes.cooldown.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import support.strings.StringDecoder

class CoolDownViewModelFactory: ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts CoolDownViewModel or any supertype of it; any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(CoolDownViewModel::class.java)) {
            return CoolDownViewModel() as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 48))
    }


}
