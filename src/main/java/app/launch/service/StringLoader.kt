/*
 * Supplies a config string on demand, reading ConfigStore on every call and returning fallback
 * when the store gives null.
 */
package app.launch.service

import android.content.Context
import app.util.config.ConfigStore
import java.util.concurrent.Callable

open class StringLoader(
    val context: Context,
    val key: String,
    val fallback: String
) : Callable<String> {

    override fun call(): String {
        val result = ConfigStore.getString(context, key, fallback)
        return result ?: fallback
    }
}
