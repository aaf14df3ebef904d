package app.ads.flow

import android.view.View
import app.debug.support.AppLifecycleDispatcher
import com.tz.gg.zz.popup.ui.PopupScenesFragment

class ScenesClickListener(
    private val popupFragment: PopupScenesFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val bytes = byteArrayOf()
        // Undo the chained XOR from the last byte down, then apply the key to the first byte.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (221 xor bytes[0].toInt()).toByte()
        AppLifecycleDispatcher.instance.logEventWithParams(String(bytes, Charsets.UTF_8), popupFragment.viewModel.adParams)
        popupFragment.viewModel.finishActivity(popupFragment.requireActivity())
    }
}
