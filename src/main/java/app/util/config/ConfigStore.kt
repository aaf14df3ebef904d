package app.util.config

import android.content.Context

/** The app's stored config values (string by key). */
object ConfigStore {
    private const val FILE = "app_config"

    @JvmStatic
    fun getString(context: Context, key: String, fallback: String): String? =
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, fallback)
}
