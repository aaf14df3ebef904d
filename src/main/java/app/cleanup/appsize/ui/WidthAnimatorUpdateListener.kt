/*
 * Animates the search box width: each animator frame writes the animated Int into its layout
 * params and requests a layout; non-Int values make the cast throw.
 */
package app.cleanup.appsize.ui

import android.animation.ValueAnimator
import app.manager.ui.AppManagerActivity

internal class WidthAnimatorUpdateListener(private val host: AppManagerActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // 更新视图的宽度
        val layoutParams = host.searchEditText.layoutParams
        layoutParams.width = animation.animatedValue as Int
        host.searchEditText.requestLayout()
    }
}
