/*
 * One-shot layout listener that waits until the scratch button has real dimensions, then shows the
 * pending request anchored to the button layout and the scratch button.
 */
package mirorio.fragment.callbacks

import android.view.View
import app.common.ext.dpToPx
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class ScratchButtonLayoutListener(
    private val fragment: MirorioFragment
) : View.OnLayoutChangeListener {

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
        // Removing the listener first limits this to the first layout pass. Otherwise every later
        // layout change would show the request again.
        v.removeOnLayoutChangeListener(this)
        val viewHalfWidth = fragment.binding.content.scratchButton.width / 2
        val viewRadius = fragment.requireActivity().dpToPx(40)
        // For example, if dpToPx(40) gives 120 px, a 200 px wide button gives 100 - 120 = -20 px.
        val horizontalShift = viewHalfWidth - viewRadius
        val verticalShift = fragment.requireActivity().dpToPx(10)
        fragment.pendingRequest.value.show(
            fragment.binding.content.buttonLayout,
            fragment.binding.content.scratchButton,
            horizontalShift,
            verticalShift
        )
    }
}
