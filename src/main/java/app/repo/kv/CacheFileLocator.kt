package app.repo.kv

import android.content.Context
import android.content.SharedPreferences
import app.base.core.di.component.holder.AppComponentHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The app's small key-value stores. */
object CacheFileLocator {
    /** The key of a cached text: [prefix] followed by [id]. */
    @JvmStatic
    fun cacheKey(prefix: String, id: String): String = prefix + id

    /** Persistent cache of short texts (e.g. the download task id of a file), kept in the app's private preferences. */
    val cache = TextCache("kv_cache")

    class TextCache(private val file: String) {
        private fun prefs() = AppComponentHolder.baseAppComponent.context.getSharedPreferences(file, Context.MODE_PRIVATE)

        fun put(key: String, value: String) {
            prefs().edit().putString(key, value).apply()
        }

        fun rx() = Rx()

        inner class Rx {
            /** The text under [key], empty when none is cached. */
            fun get(key: String): io.reactivex.Single<String> = io.reactivex.Single.fromCallable { prefs().getString(key, "") ?: "" }
        }
    }

    /** Lightweight persistent key-value store (text values), kept in the app's private preferences. */
    object KvLite {
        private const val FILE = "kv_lite"

        private fun prefs(): SharedPreferences =
            AppComponentHolder.baseAppComponent.context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

        suspend fun put(key: String, value: String) = withContext(Dispatchers.IO) {
            prefs().edit().putString(key, value).commit()
        }

        /** The entry under [key] (its number and the time it was written), null when none was written. */
        suspend fun get(key: String): KvEntity? = withContext(Dispatchers.IO) {
            val prefs = prefs()
            if (!prefs.contains("$key.updatedAt")) null
            else KvEntity(key, prefs.getString(key, null), prefs.getInt("$key.int1", 0), updatedAt = prefs.getLong("$key.updatedAt", 0L))
        }

        /** Stores the number [value] under [key] with the time of writing. */
        suspend fun putInt(key: String, value: Int) = withContext(Dispatchers.IO) {
            prefs().edit().putInt("$key.int1", value).putLong("$key.updatedAt", System.currentTimeMillis()).commit()
        }
    }
}
