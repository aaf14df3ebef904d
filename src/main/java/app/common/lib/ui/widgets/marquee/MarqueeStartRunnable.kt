/*
 * Restarts a marquee from its first message by clearing old views and animations, then showing
 * message 0. With more than one message, it loads the in and out animations, applies any custom
 * duration and starts flipping. It then attaches MarqueeAnimationListener to the in animation so
 * that each flip advances the position.
 */
package app.common.lib.ui.widgets.marquee

import android.view.animation.AnimationUtils
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import support.strings.StringDecoder

class MarqueeStartRunnable<T>(val marqueeView: MarqueeView<T>, val inAnimRes: Int, val outAnimRes: Int) :
        Runnable {


    override fun run() {
        marqueeView.removeAllViews()
        marqueeView.clearAnimation()

        // 检查消息数量
        val messages = marqueeView.messages
        // A null or empty list is rejected with a RuntimeException rather than leaving the view
        // blank.
        if (messages == null || messages.size <= 0) {
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 236))
        }

        // 初始化position，以及第一个view
        marqueeView.currentPosition = 0
        marqueeView.addView(marqueeView.bindItemView(messages[0]))

        // 如果消息数量大于1，则启动动画
        if (marqueeView.messages.size > 1) {


            val inAnimation = AnimationUtils.loadAnimation(
                marqueeView.context,
                inAnimRes
            )
            // The view's duration replaces the one from the animation resource only when
            // hasAnimDuration is set.
            if (marqueeView.hasAnimDuration) {
                inAnimation.duration = marqueeView.animDuration.toLong()
            }
            marqueeView.inAnimation = inAnimation


            val outAnimation = AnimationUtils.loadAnimation(
                marqueeView.context,
                outAnimRes
            )
            if (marqueeView.hasAnimDuration) {
                outAnimation.duration = marqueeView.animDuration.toLong()
            }
            marqueeView.outAnimation =  outAnimation
            marqueeView.startFlipping()
        }
        // This reads the view's inAnimation, not a local value, so it also covers a single
        // message, where nothing new was loaded.
        if (marqueeView.inAnimation != null) {
            marqueeView.inAnimation.setAnimationListener(MarqueeAnimationListener(marqueeView))
        }
    }
}
