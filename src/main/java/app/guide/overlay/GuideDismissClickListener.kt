/*
 * Handles the close button. It saves the current time via SettingsStore, dismisses the owner's
 * guide if there is one, and logs an event.
 */
package app.guide.overlay

import android.view.View
import app.debug.support.AppLifecycleDispatcher
import app.settings.storage.SettingsStore
import support.strings.StringDecoder

internal class GuideDismissClickListener(private val owner: GuideBuilderAction) : View.OnClickListener {
    override fun onClick(view: View?) {
        SettingsStore.getInstance().putLong(System.currentTimeMillis())
        // The guide is read at click time, so this dismisses whichever guide the owner holds then.
        owner.host.owner.guide?.apply {
            dismiss()
        }
        AppLifecycleDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 0))
    }
}
