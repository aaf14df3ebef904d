/*
 * Places the finger guide on the confirm button after the first layout pass that follows
 * registration in onFirstVisible, for when the button was not yet laid out.
 */
package app.scenes.batterypre.ui

import android.view.View
import app.ad.response.databinding.BatteryPreBinding
import com.tz.gg.zz.utils.FingerHelper

class LayoutChangeListener(private val owner: BatteryPreFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first so that the guide is added once, not again on later layout changes.
        v.removeOnLayoutChangeListener(this as View.OnLayoutChangeListener)
        // Visibility is checked at layout time, because the fragment may have been hidden since it
        // registered.
        if (owner.isVisible()) {
            owner.fingerView =
                FingerHelper.show(
                    owner.fingerHelper,
                    (owner.binding as BatteryPreBinding).clContainer,
                    (owner.binding as BatteryPreBinding).btnConfirm,
                    0,
                    0,
                    130f
                )
        }
    }
}
