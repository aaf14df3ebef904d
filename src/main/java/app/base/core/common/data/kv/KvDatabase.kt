package app.base.core.common.data.kv

import android.content.Context
import app.base.core.di.component.holder.AppComponentHolder
import app.repo.kv.KvEntity
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/** The app's key/value store of cached texts (each with its update time), kept in the app's private preferences. */
object KvDatabase {
    private const val FILE = "kv_database"

    private val dao = KvDao()

    @JvmStatic
    fun kvDao(): KvDao = dao

    class KvDao {
        /** The entry stored under [key]; completes empty when there is none. */
        fun findByKey(key: String): Maybe<KvEntity> = Maybe.fromCallable {
            val prefs = AppComponentHolder.baseAppComponent.context
                .getSharedPreferences(FILE, Context.MODE_PRIVATE)
            prefs.getString(key, null)?.let {
                KvEntity(key = key, text = it, updatedAt = prefs.getLong("$key.updatedAt", 0L))
            }
        }

        /** Stores [text] under [key] with the time of writing. */
        fun put(key: String, text: String): Single<KvEntity> = Single.fromCallable {
            val now = System.currentTimeMillis()
            AppComponentHolder.baseAppComponent.context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
                .edit().putString(key, text).putLong("$key.updatedAt", now).commit()
            KvEntity(key = key, text = text, updatedAt = now)
        }
    }
}
