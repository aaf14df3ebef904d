/*
 * Places a Lottie animation as an overlay inside a ViewGroup, positioned relative to a target
 * view. showOver builds the animation view, starts it, adds it to the ViewGroup and returns it.
 * removeFromParent later detaches that view from its ViewGroup parent.
 */
package app.guide

import android.view.View
import android.view.ViewGroup
import app.base.core.di.component.holder.AppComponentHolder
import support.strings.StringDecoder
import app.util.report.bridge.SpanTextHelper
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import cipher.strings.StringCipher

//蒙层动画
//@param imageFolder 文件夹
//@param animationName 动画名称
//@param repeat 动画允许重复播放
@Suppress("unused")
class AnimationOverlay(
    var imageFolder: String = StringDecoder.ByteStringDecoder(byteArrayOf(), 199),
    var animationName: String = StringCipher.decode(byteArrayOf(), 250),
    var repeat: Boolean = true
) {

    fun removeFromParent(view: View?) {
        if (view == null) return
        val parent = view.parent ?: return
        if (parent !is ViewGroup) return
        val vg = parent
        vg.removeView(view)
    }

    /**
     * @param bcg 叠加层
     * @param over 被蒙覆盖的view
     */
    fun showOver(
        bcg: ViewGroup,
        over: View,
        offsetX: Int,
        offsetY: Int,
        overHeight: Float
    ): View {
        // Both views' window coordinates are read so that their difference gives the position of
        // over inside bcg, which is the frame that gif.x and gif.y use.
        val start = IntArray(2)
        val end = IntArray(2)
        bcg.getLocationInWindow(start)
        over.getLocationInWindow(end)

        val context = bcg.context
        val gif = LottieAnimationView(context).also {
            it.setImageAssetsFolder(imageFolder)
            it.setAnimation(animationName)
            if (repeat) it.repeatCount = LottieDrawable.INFINITE
        }
        gif.playAnimation()

        // Converts overHeight from dp to pixels, rounding to nearest: density 2.0 and overHeight
        // 40 give 80.5, which truncates to 80. Width and height both come from overHeight, so the
        // view is square.
        val overlayWidth =
            (SpanTextHelper.getDisplayMetrics(byteArrayOf(), 149, AppComponentHolder.baseAppComponent.context.resources).density * overHeight * 1f + 0.5f).toInt()
        val overlayHeight =
            (SpanTextHelper.getDisplayMetrics(byteArrayOf(), 149, AppComponentHolder.baseAppComponent.context.resources).density * overHeight * 1f + 0.5f).toInt()

        // The overlay's left edge sits at the horizontal center of over, shifted by offsetX.
        gif.x =
            (end[0] - start[0] + over.width / 2 + offsetX).toFloat()
        // Centers the overlay vertically on over. For example, with over 200 px below bcg's top
        // and 60 px tall, and an overlay 80 px tall: 200 + (60 - 80) / 2 = 190, plus offsetY.
        gif.y =
            (end[1] - start[1] + (over.height - overlayHeight) / 2 + offsetY).toFloat()

        bcg.addView(
            gif,
            ViewGroup.LayoutParams(
                overlayWidth,
                overlayHeight
            )
        )

        return gif
    }
}
