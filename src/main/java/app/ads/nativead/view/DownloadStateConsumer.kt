/*
 * Reacts to ad record status updates for the empty-screen fragment: one status unlocks the host
 * lock activity and another logs a completion event. Every other status is ignored.
 */
package app.ads.nativead.view

import app.ad.model.AdRecord
import app.debug.support.AppLifecycleDispatcher
import app.ad.request.AdRequest
import app.lockscreen.LockActivity
import app.model.data.Consumer

class DownloadStateConsumer<T>(private val fragment: EmptyScreenFragment) : Consumer<AdRecord<AdRequest>> {
    override fun accept(t: AdRecord<AdRequest>) {
        // The dispatch uses the status enum's ordinal position, so reordering that enum's
        // constants changes which branch runs.
        when (t.status.ordinal) {
            4 -> unlockScreen()
            3 -> notifyComplete()
            else -> {
                /* intentionally empty */
            }
        }
    }

    private fun unlockScreen() {
        val activity = fragment.activity
        // The unlock happens only when the fragment is attached to a LockActivity; if the activity
        // is null or of another type, nothing happens.
        if (activity is LockActivity) {
            activity.setLocked(false)
        }
    }

    private fun notifyComplete() {
        val bytes = byteArrayOf()
        // The loop runs from the highest index down to 1, so each byte is XORed with its
        // predecessor before that predecessor changes. At most indices 18 through 1 are touched.
        for (i in minOf(18, bytes.size - 1) downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (175 xor bytes[0].toInt()).toByte()
        AppLifecycleDispatcher.logEvent(String(bytes))
    }
}
