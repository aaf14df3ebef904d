/*
 * Detaches an ImageView from its parent when the animation ends and forwards start and end to
 * optional callbacks; cancel and repeat do nothing.
 */
package app.award.anim

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView

class ViewRemovingAnimatorListener(
    val parent: ViewGroup,
    val view: ImageView,
    val endCallback: AwardAnimator.ProgressCallback?,
    val animator: ValueAnimator,
    val startCallback: AwardAnimator.ProgressCallback?
) :
    Animator.AnimatorListener {
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        parent.removeView(view)
        // The end callback gets the stored animator, not the animation argument, while start
        // forwards the argument.
        endCallback?.onAnimationEnd(this.animator)
    }

    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationStart(animation: Animator) {
        startCallback?.onAnimationStart(animation)
    }
}
