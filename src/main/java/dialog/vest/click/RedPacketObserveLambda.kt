/*
 * Given a LiveData of animation events, attaches a fresh RedPacketTextObserver bound to this
 * lambda, so the observer can reach the dialog.
 */
package dialog.vest.click

import androidx.lifecycle.LiveData
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import ui.lifecycle.animation.AnimationEvent

class RedPacketObserveLambda(
    val dialog: RedPacketDialog
) : Function1<LiveData<AnimationEvent>, Unit> {
    override fun invoke(t: LiveData<AnimationEvent>) {
        val observer = RedPacketTextObserver<AnimationEvent>(this)
        // Scoping to viewLifecycleOwner makes LiveData drop the observer when the dialog's view is
        // destroyed, and requires the view to exist when invoke runs.
        t.observe(dialog.viewLifecycleOwner, observer)
    }
}
