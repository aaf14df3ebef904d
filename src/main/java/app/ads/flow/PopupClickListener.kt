/*
 * Handles a popup click by logging an event with the view model's ad parameters and then finishing
 * the host activity, so the event is recorded first.
 */
package app.ads.flow

import app.debug.support.AppLifecycleDispatcher
import com.tz.gg.zz.popup.ui.PopupScenesFragment

class PopupClickListener(
    val fragment: PopupScenesFragment
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        // event key is decoded in place by chained xor
        val keyBytes = byteArrayOf()
        // Walks backwards so each byte is combined with its predecessor before that predecessor is
        // itself changed.
        for (i in keyBytes.size - 1 downTo 1) {
            keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
        }
        if (keyBytes.isNotEmpty()) keyBytes[0] = (94 xor keyBytes[0].toInt()).toByte()
        val eventKey = String(keyBytes, Charsets.UTF_8)
        AppLifecycleDispatcher.instance.logEventWithParams(
            eventKey,
            fragment.viewModel.adParams
        )
        fragment.viewModel.finishActivity(fragment.requireActivity())
    }
}
