/*
 * Moves an image in a straight line between two bounds as a 0 to 1 animation runs, and reports the
 * fraction to an optional callback first.
 */
package app.award.anim

import app.award.anim.AwardAnimator

import android.animation.ValueAnimator
import android.widget.ImageView

class FlightUpdateListener(
    val callback: AwardAnimator.ProgressCallback?,
    val target: ImageView,
    val startBounds: AwardAnimator.Bounds,
    val endBounds: AwardAnimator.Bounds
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedValue as Float
        if (callback != null) { callback.update(fraction) }
        // Linear interpolation: with start x 100, end x 300 and fraction 0.25, x is 150. The width
        // and height are not changed.
        target.x = (endBounds.x - startBounds.x) * fraction + startBounds.x
        target.y = (endBounds.y - startBounds.y) * fraction + startBounds.y
    }
}
