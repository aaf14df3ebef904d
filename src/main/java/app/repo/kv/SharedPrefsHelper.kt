/*
 * Reads and writes boolean and long settings in the private preferences file app_prefs. It looks
 * the file up through the app component's context on every access.
 */
package app.repo.kv

import android.content.Context
import android.content.SharedPreferences
import app.base.core.di.component.holder.AppComponentHolder

/** Key-value settings of the app in one SharedPreferences file. */
object SharedPrefsHelper {
    private val prefs: SharedPreferences
        get() = AppComponentHolder.baseAppComponent.context().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs.getBoolean(key, defaultValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        // apply updates memory at once and writes to disk in the background, so a following get
        // already sees the value.
        prefs.edit().putBoolean(key, value).apply()
    }

    /** The session store's form of [putBoolean]. */
    @JvmStatic
    fun put(key: String, value: Boolean) = putBoolean(key, value)

    @JvmStatic
    fun getLong(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)

    @JvmStatic
    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }
}
