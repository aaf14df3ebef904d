/*
 * Handles taps on the highlighted target. It saves the current time via SettingsStore, forwards
 * the tap to the real view with performClick, then logs an event.
 */
package app.guide.overlay

import android.view.View
import app.debug.support.AppLifecycleDispatcher
import app.settings.storage.SettingsStore
import support.strings.StringDecoder

internal class GuideTargetClickListener(private val owner: GuideBuilderAction) : View.OnClickListener {
    override fun onClick(view: View?) {
        SettingsStore.getInstance().putLong(System.currentTimeMillis())
        owner.host.view.performClick()
        AppLifecycleDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 167))
    }
}
