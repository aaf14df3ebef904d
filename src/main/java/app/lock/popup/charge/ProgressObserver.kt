/*
 * Observer that shows the battery level as percentage text and as a frame of a progress animation
 * in the ChargePopupFragment's binding.
 */
package app.lock.popup.charge

import android.view.View
import androidx.lifecycle.Observer
import app.ad.response.databinding.ChargePopupBinding
import app.battery.BatteryMonitor.BatteryState as BatteryStateImpl
import kotlin.math.max

internal class ProgressObserver<T>(val fragment: ChargePopupFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val level:Int =(t as BatteryStateImpl).level
        // Levels of zero or less leave both views as they were.
        if(level > 0){
            fragment.binding.let{
                it as ChargePopupBinding
                it.progressText.apply {
                    text = "$level%"
                    visibility = View.VISIBLE
                }
                with(it.progressAnimation){
                    // Maps the level onto frames 1 to 58: level 50 gives frame 29, while level 1
                    // gives 0 and is raised to 1.
                    setFrame(max(((level * 58) / 100), 1))
                    visibility = View.VISIBLE
                }
            }
        }
    }
}
