/*
 * Logs one event per target click. It holds no state, so the single companion instance is shared
 * by every guide.
 */
package app.guide.overlay

import android.view.View
import app.debug.support.AppLifecycleDispatcher
import support.strings.StringDecoder

internal class TrackClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        AppLifecycleDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 5))
    }

    companion object {
        val instance = TrackClickListener()
    }
}
