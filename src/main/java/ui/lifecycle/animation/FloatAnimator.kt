/*
 * Drives a float property of a View with an ObjectAnimator and reports each lifecycle callback
 * through the _state from BaseAnimator; animate creates and starts it, pause and resume forward to
 * it, and release cancels and drops it.
 */
package ui.lifecycle.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class FloatAnimator(
    state: LifecycleOwner,
    onChanged: (MutableLiveData<AnimationEvent>) -> Unit
) : BaseAnimator(state, onChanged) {

    var animator: ObjectAnimator? = null

    // Forwards the animator callbacks to the state; null is posted once the animator is gone
    var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {
            _state.setValue(if (this@FloatAnimator.animator != null) AnimationEvent.Start(animation) else null)
        }

        override fun onAnimationEnd(animation: Animator) {
            this@FloatAnimator.animator?.removeListener(this)
            _state.setValue(if (this@FloatAnimator.animator != null) AnimationEvent.End(animation) else null)
        }

        override fun onAnimationCancel(animation: Animator) {
            _state.setValue(if (this@FloatAnimator.animator != null) AnimationEvent.Cancel() else null)
        }

        override fun onAnimationRepeat(animation: Animator) {
            _state.setValue(if (this@FloatAnimator.animator != null) AnimationEvent.Repeat() else null)
        }
    }

    override fun release() {
        // Cancelling before the fields are cleared lets the callbacks it triggers still see the
        // animator and set Cancel or End, not null.
        animator?.cancel()
        listener = null
        animator = null
    }

    override fun animate(target: View, duration: Long, vararg vals: Float) {
        // vals are keyframes for the property named by the lookup result, e.g. 0f, 1f goes from 0
        // to 1 over duration milliseconds.
        animator = ObjectAnimator.ofFloat(target, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 98), *vals)
        animator?.addListener(listener)
        animator?.interpolator = AccelerateDecelerateInterpolator()
        animator?.duration = duration
        animator?.start()
    }

    /**
     * Yields Unit when no animator is held, so this is a no-op before animate or after release.
     */
    override fun resume() = animator?.resume()?:Unit

    override fun pause() = animator?.pause()?:Unit

}
