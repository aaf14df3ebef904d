/*
 * Defines start and stop hooks, each given a Context and an Intent and returning an Int.
 */
package app.callback2

import android.content.Context
import android.content.Intent

interface IntentCallback {
    fun onIntentStart(context: Context, intent: Intent): Int

    fun onIntentStop(context: Context, intent: Intent): Int
}
