/*
 * Holds a lazily created StoreImpl for saving and loading cached batches.
 */
package app.cache

import app.cache.store.impl.StoreImpl

class AppCache {
    val store = lazy { StoreImpl() }
}
