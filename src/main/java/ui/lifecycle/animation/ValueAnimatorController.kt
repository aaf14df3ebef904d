/*
 * Animates a float through the given values with a ValueAnimator and reports it through state.
 * Every frame posts an Update with the value formatted by ValueFormatter, plus Start and End
 * events, while cancel and repeat are not reported. animate and animateWithDelay each build a
 * fresh animator, attach listeners and start it.
 */
package ui.lifecycle.animation

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import common.livedata.BaseLiveData
import androidx.lifecycle.LifecycleOwner
import ui.format.ValueFormatter

class ValueAnimatorController(owner: LifecycleOwner, callback: (BaseLiveData<AnimationEvent>) -> Unit) : LifecycleAnimator(owner, callback) {
    private var animator: ValueAnimator? = null

    /**
     * For example, animate(view, 300, 0f, 1f) moves from 0 to 1 over 300 ms, posting one Update
     * per frame.
     */
    override fun animate(view: View, duration: Long, vararg value: Float) {
        animator = ValueAnimator.ofFloat(*value)
        animator?.setDuration(duration)
        attachListeners()
        animator?.start()
    }

    private fun attachListeners() {
        animator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            // animatedValue is a Float because the animator was built with ofFloat; if release has
            // cleared animator, null is posted instead.
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val listener: (v: Float) -> AnimationEvent? = { v ->
                    if (animator != null) {
                        AnimationEvent.Update(ValueFormatter.getInstance().format(v))
                    } else {
                        null
                    }
                }

                val value = listener(animation.animatedValue as Float)
                state.post(value)
            }
        })

        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                state.post(AnimationEvent.Start(animation))
            }

            override fun onAnimationEnd(animation: Animator) {
                state.post(AnimationEvent.End(animation))
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }

    /**
     * Like animate, but also sets the interpolator and a start delay in milliseconds.
     */
    fun animateWithDelay(delay: Long, duration: Long, interpolator: TimeInterpolator, vararg value: Float) {
        animator = ValueAnimator.ofFloat(*value)
        animator?.setDuration(duration)
        animator?.setInterpolator(interpolator)
        animator?.setStartDelay(delay)
        attachListeners()
        animator?.start()
    }

    override fun release() {
        // cancel on a running animator also reports end to its listeners, so an End event is
        // posted before the field is cleared.
        animator?.apply {
            cancel()
            animator = null
        }
    }

    override fun resume() {
        animator?.resume()
    }

    override fun pause() {
        animator?.pause()
    }
}
