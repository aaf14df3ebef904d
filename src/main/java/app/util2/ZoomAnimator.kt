/*
 * Runs a zoom on a view through an AnimatorSetController bound to the given lifecycle owner.
 */
package app.util2

import android.view.View
import ui.lifecycle.animation.AnimatorSetController
import androidx.lifecycle.LifecycleOwner

object ZoomAnimator {
    @JvmStatic
    fun zoomView(
        target: View,
        lifecycleOwner: LifecycleOwner,
        fromScale: Float = 1.0F,
        toScale: Float = 1.1F,
        duration: Long = 1000L
    ) {
        // A new controller is built on every call.
        val controller =
            AnimatorSetController(lifecycleOwner, ActionCallback)
        // fromScale is passed both before and after toScale, so the defaults give 1.0, 1.1, 1.0
        // over 1000.
        controller.animate(
            target,
            duration,
            fromScale,
            toScale,
            fromScale
        )
    }
}
