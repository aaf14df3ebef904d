/*
 * Applies the stored font size setting to the holder's current request whenever it receives a
 * View; the View itself is not used.
 */
package app.cpu.feed.model

import android.view.View
import app.settings.SettingsStore
import com.baidu.mobads.sdk.api.CpuLpFontSize
import io.reactivex.rxjava3.functions.Consumer
import java.util.Objects

class ViewFontSizeConsumer(
    val holder: CpuAdLoader2
) : Consumer<View> {

    override fun accept(o: View) {
        val imp = o as View?

        val value = holder.requestHolder.value
        val count = SettingsStore.instance.readCount()
        // Stored font size level mapped to the landing page font size
        val newSize = when (count) {
            1 -> CpuLpFontSize.LARGE
            2 -> CpuLpFontSize.EXTRA_LARGE
            3 -> CpuLpFontSize.XX_LARGE
            else -> CpuLpFontSize.EXTRA_LARGE
        }
        // Throws NullPointerException if the holder has no current request value, so that value
        // must be set before this runs.
        Objects.requireNonNull(value).fontSize = newSize
    }
}
