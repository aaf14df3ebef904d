/*
 * Observes battery state and shows the level in the empty screen's text and animation. Levels of
 * zero or below leave both views unchanged.
 */
package app.ads.nativead.view

import android.view.View
import app.ad.response.databinding.EmptyScreenBinding
import app.battery.BatteryMonitor.BatteryState
import androidx.lifecycle.Observer

class ProgressObserver<T>(private val fragment: EmptyScreenFragment) :
    Observer<BatteryState> {
    override fun onChanged(batteryState: BatteryState) {
        val batteryLevel = batteryState.level
        if (batteryLevel > 0) {
            (fragment.binding as EmptyScreenBinding).progressText.apply {
                text = "$batteryLevel%"
                visibility = View.VISIBLE
            }
            (fragment.binding as EmptyScreenBinding).progressAnimation.apply {
                // Maps level 0 to 100 onto frames 0 to 58 with integer division, e.g. 50 gives 29
                // and 100 gives 58.
                val frame = (58 * batteryLevel) / 100
                // Level 1 gives frame 0, which is raised to 1, so a positive level never shows
                // frame 0.
                setFrame(frame.coerceAtLeast(1))
                visibility = View.VISIBLE
            }
        }
    }
}
