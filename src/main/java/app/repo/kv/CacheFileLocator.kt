package app.repo.kv

import android.content.Context
import app.base.core.di.component.holder.AppComponentHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The app's small key-value stores. */
object CacheFileLocator {
    /** Lightweight persistent key-value store (text values), kept in the app's private preferences. */
    object KvLite {
        private const val FILE = "kv_lite"

        suspend fun put(key: String, value: String) = withContext(Dispatchers.IO) {
            AppComponentHolder.baseAppComponent.context
                .getSharedPreferences(FILE, Context.MODE_PRIVATE)
                .edit().putString(key, value).commit()
        }
    }
}
