/*
 * Tracks a marquee's flip animation: the running flag guards against overlapping starts, and each
 * finished animation advances the message index, wrapping to zero, and binds the next item view.
 */
package app.common.lib.ui.widgets.marquee

import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

/**
 * 动画监听
 */
class MarqueeAnimationListener<T>(val marqueeView: MarqueeView<T>) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        // running为true时，取消动画
        if (marqueeView.isRunning) {
            animation.cancel()
        }
        marqueeView.isRunning = true
    }

    override fun onAnimationEnd(animation: Animation) {
        marqueeView.currentPosition++
        if (marqueeView.currentPosition >= marqueeView.messages.size) {
            marqueeView.currentPosition = 0
        }
        val view = marqueeView.bindItemView(marqueeView.messages[marqueeView.currentPosition])
        // Only a view without a parent is added, since adding a view that already has a parent
        // would throw.
        if (view.parent == null) {
            marqueeView.addView(view)
        }
        marqueeView.isRunning = false
    }

    override fun onAnimationRepeat(animation: Animation) {

    }
}
