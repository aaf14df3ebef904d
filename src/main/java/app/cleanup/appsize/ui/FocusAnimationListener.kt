/*
 * Reacts to focus changes by running a 400 ms integer animation from 120 dp to 333 dp in pixels.
 * Each value goes to a WidthAnimatorUpdateListener bound to the same host. When the animation
 * ends, the middle text and search button are hidden and the close button is shown.
 */
package app.cleanup.appsize.ui

import android.animation.ValueAnimator
import android.view.View
import app.base.core.di.component.holder.AppComponentHolder
import app.manager.ui.AppManagerActivity
import app.support.resources.ResourceAccess
import androidx.core.animation.doOnEnd

class FocusAnimationListener(@JvmField val host: AppManagerActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, focused: Boolean) {
        // Checks the search field's own focus rather than the view and flag passed in, so a focus
        // loss does nothing.
        if(AppManagerActivity.getSearchEditText(host).isFocused){
            val finish: ()->Unit = {
                AppManagerActivity.getMiddleTextLayout(host).visibility = View.GONE
                AppManagerActivity.getSearchButton(host).visibility = View.GONE
                AppManagerActivity.getSearchCloseButton(host).visibility = View.VISIBLE
            }
            val update: ValueAnimator.AnimatorUpdateListener = WidthAnimatorUpdateListener(host)
            // Widen the search box from 120dp to 333dp
            val start: Int = (ResourceAccess.metricsOf(byteArrayOf(), 149,
                AppComponentHolder.baseAppComponent.context.resources).density * 120f + 0.5f).toInt()
            // Adding 0.5 before truncating rounds to the nearest pixel: at density 1.5, 333 dp is
            // 499.5 and becomes 500, and 120 dp becomes 180.
            val end: Int = (ResourceAccess.metricsOf(byteArrayOf(), 149,
                AppComponentHolder.baseAppComponent.context.resources).density * 333f + 0.5f).toInt()
            val animate: ValueAnimator = ValueAnimator.ofInt(start, end).setDuration(400)
            animate.addUpdateListener(update)
            animate.doOnEnd { finish() }
            animate.start()
        }
    }
}
