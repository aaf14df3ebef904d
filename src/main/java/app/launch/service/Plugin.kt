/*
 * Declares a plugin contract: identity, settings, enabled state, listener registration, handling
 * of first and new intents, and reset and clear hooks.
 */
package app.launch.service

import android.content.Context
import android.content.Intent

interface Plugin {
    val name: String
    val version: String

    val settings: Result2
    val isEnabled: Boolean

    fun initialize(ctx: Context)

    fun setListener(listener: Listener)
    fun removeListener(listener: Listener)

    fun handleIntent(ctx: Context, intent: Intent)
    fun onNewIntent(ctx: Context, intent: Intent)

    fun reset()
    fun clear()
}
