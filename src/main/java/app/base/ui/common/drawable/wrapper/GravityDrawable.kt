/*
 * Each draw recomputes the wrapped drawable's bounds from the wrapper's own bounds and gravity, so
 * a bounds or gravity change takes effect on the next draw with no other call.
 */
package app.base.ui.common.drawable.wrapper

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.view.Gravity

/** Draws [drawable] at its intrinsic height, placed in the bounds by [gravity] (48 = top). */
class GravityDrawable(drawable: Drawable) : DrawableWrapper(drawable) {
    var gravity = Gravity.FILL

    override fun draw(canvas: Canvas) {
        val inner = drawable ?: return
        val height = inner.intrinsicHeight
        // A negative intrinsic height means the drawable has no height of its own, so it fills the
        // bounds just as FILL does.
        if (gravity == Gravity.FILL || height < 0) {
            inner.bounds = bounds
        } else {
            // Every gravity other than FILL and TOP is placed at the bottom: bounds 0..100 with
            // height 20 give 0..20 for TOP and 80..100 otherwise.
            val top = if (gravity == Gravity.TOP) bounds.top else bounds.bottom - height
            inner.setBounds(bounds.left, top, bounds.right, top + height)
        }
        inner.draw(canvas)
    }
}
