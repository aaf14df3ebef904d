package app.repo.store.access

import android.content.Context
import android.content.SharedPreferences
import app.base.core.di.component.holder.AppComponentHolder
import app.repo.store.CounterRecord
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/**
 * The app's store of counters and times (`SyncWorker`'s gate counts), in the app's private preferences; a number
 * keeps the times it was first and last written ([getRecord]).
 */
class KeyValueStore private constructor() {

    fun getInt(key: String, defaultValue: Int): Single<Int> = Single.fromCallable { getIntNow(key, defaultValue) }

    fun putInt(key: String, value: Int): Completable = Completable.fromAction { putIntNow(key, value) }

    fun getLong(key: String, defaultValue: Long): Single<Long> = Single.fromCallable { prefs().getLong(key, defaultValue) }

    fun putLong(key: String, value: Long): Completable = Completable.fromAction { prefs().edit().putLong(key, value).commit() }

    /** The number under [key] with its times; completes empty when none was written. */
    fun getRecord(key: String): Maybe<CounterRecord> = Maybe.fromCallable {
        val prefs = prefs()
        if (!prefs.contains(key)) null
        else CounterRecord(key, prefs.getInt(key, 0), prefs.getLong("$key.createdAt", 0L), prefs.getLong("$key.updatedAt", 0L))
    }

    companion object {
        private const val FILE = "key_value_store"

        private val store by lazy { KeyValueStore() }

        @JvmStatic
        fun getInstance(): KeyValueStore = store

        private fun prefs(): SharedPreferences =
            AppComponentHolder.baseAppComponent.context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

        /** The number under [key], read at once. */
        @JvmStatic
        fun getIntNow(key: String, defaultValue: Int): Int = prefs().getInt(key, defaultValue)

        /** Writes the number under [key] at once, with the time of writing. */
        @JvmStatic
        fun putIntNow(key: String, value: Int) {
            val prefs = prefs()
            val now = System.currentTimeMillis()
            prefs.edit().putInt(key, value)
                .putLong("$key.createdAt", prefs.getLong("$key.createdAt", 0L).takeIf { it != 0L } ?: now)
                .putLong("$key.updatedAt", now)
                .commit()
        }
    }
}
