/*
 * Lets a ViewModelProvider build CleanViewHolder, each time with a new CacheStore.
 */
package app.ad.action

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cache.AppCache as CacheStore
import o0OoOOo0.oOOo0o0.o00OOOO0

class HandlerFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is true for CleanViewHolder or any of its supertypes. Any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(CleanViewHolder::class.java)) {
            return CleanViewHolder(CacheStore()) as T
        }
        throw IllegalArgumentException(o00OOOO0.ooO0OO0O(byteArrayOf(), 127))
    }
}
