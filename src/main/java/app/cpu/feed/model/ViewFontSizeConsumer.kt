package app.cpu.feed.model

import android.view.View
import app.settings.SettingsStore
import com.baidu.mobads.sdk.api.CpuLpFontSize
import common.event.handler.Callback2
import java.util.Objects

class ViewFontSizeConsumer<T>(
    val holder: CpuAdLoader2.RequestHolder
) : Callback2 {

    override fun accept(o: Any?) {
        val imp = o as View?

        val value = holder.holderRequest.value
        val count = SettingsStore.getDefault().readCount()
        // Stored font size level mapped to the landing page font size
        val newSize = when (count) {
            1 -> CpuLpFontSize.LARGE
            2 -> CpuLpFontSize.EXTRA_LARGE
            3 -> CpuLpFontSize.XX_LARGE
            else -> CpuLpFontSize.EXTRA_LARGE
        }
        Objects.requireNonNull(value).fontSize = newSize
    }
}
