/*
 * A view model factory that builds AdHost instances and throws for any other requested class.
 */
package app.ad.plaque.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class BaseAdapter : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This also accepts a supertype of AdHost, such as ViewModel itself.
        if (modelClass.isAssignableFrom(AdHost::class.java)) {
            return AdHost() as T
        }
        throw IllegalArgumentException(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 163))
    }
}
