/*
 * Runs two infinitely repeating float property animations on one view together inside an
 * AnimatorSet, and forwards the set's callbacks into the base class's state as AnimationEvent
 * values. animate builds and starts a new set. pause, resume and release act on whichever set was
 * built last, and the base class calls them from lifecycle events.
 */
package ui.lifecycle.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import ByteDecoder.StringDecoder.StringDecoder
import common.livedata.BaseLiveData
import androidx.lifecycle.LifecycleOwner

class AnimatorSetController(owner: LifecycleOwner, callback: (BaseLiveData<AnimationEvent>) -> Unit) : LifecycleAnimator(owner, callback) {
    private var animatorSet: AnimatorSet? = null
    /**
     * Each callback maps to an event only while animatorSet is non-null, so once release has
     * cleared it a null value is posted instead.
     */
    private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
        override fun onAnimationCancel(animation: Animator) {
            state.post(animatorSet?.let { AnimationEvent.Cancel() })
        }

        override fun onAnimationEnd(animation: Animator) {
            state.post(animatorSet?.let { AnimationEvent.End(animation) })
        }

        override fun onAnimationRepeat(animation: Animator) {
            state.post(animatorSet?.let { AnimationEvent.Repeat() })
        }

        override fun onAnimationStart(animation: Animator) {
            state.post(animatorSet?.let { AnimationEvent.Start(animation) })
        }
    }

    /**
     * Cancelling first lets the set's cancel and end callbacks still see animatorSet and post real
     * events; only afterwards are the references dropped.
     */
    override fun release() {
        animatorSet?.cancel()
        listener = null
        animatorSet = null
    }

    override fun animate(view: View, duration: Long, vararg value: Float) {
        // Replaces any earlier set reference without cancelling it.
        animatorSet = AnimatorSet()
        animatorSet?.apply {
            val firstAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), 238), *value).apply {
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
            }

            val secondAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), 54), *value).apply {
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
            }

            addListener(listener)
            // The set's duration is applied to both children, so with duration 500 each runs one
            // cycle in half a second over the same values.
            setDuration(duration)
            setInterpolator(DecelerateInterpolator())

            firstAnimator?.let {
                // with makes the second animation start at the same moment as the first.
                play(it).with(secondAnimator)
            }

            start()
        }
    }

    override fun resume() {
        animatorSet?.resume()
    }

    override fun pause() {
        animatorSet?.pause()
    }
}
