/*
 * Adds a Lottie animation view to a root view group, placed next to a target view, and returns it
 * to the caller. The asset folder, animation name and looping are taken from the fields when show
 * is called.
 */
package app.award.anim

import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import app.util.text.codec.bytes.ByteStringDecoder
import strings.cipher.ByteDecoder

class LottieOverlay(
    var imageAssetsFolder: String = ByteDecoder.decode(byteArrayOf(), 45),
    var animationName: String = ByteStringDecoder.decode(byteArrayOf(), 42),
    var loop: Boolean = true
) {

    fun show(
        rootView: ViewGroup, targetView: View,
        offsetX: Int = 0, offsetY: Int = 0, lottieSize: Float = 60f
    ): View {

        val rootViewOffset = IntArray(2).also { rootView.getLocationInWindow(it) }
        val anchorViewOffset = IntArray(2).also { targetView.getLocationInWindow(it) }

        val context = rootView.context

        val v = LottieAnimationView(context).also {

            it.imageAssetsFolder = this.imageAssetsFolder

            it.setAnimation(this.animationName)

            // When loop is false, the view keeps its default repeat count.
            if (this.loop) {
                it.repeatCount = LottieDrawable.INFINITE
            }

            it.playAnimation()

            // The view is square, with lottieSize converted by DimensionUtils.dpToPx.
            val width = DimensionUtils.dpToPx(lottieSize).toInt()
            val height = DimensionUtils.dpToPx(lottieSize).toInt()

            // The overlay's left edge sits at the target's horizontal centre. A target at x 200
            // with width 100 gives 250 plus offsetX.
            it.x = (anchorViewOffset[0] - rootViewOffset[0]).toFloat() + targetView.width / 2 + offsetX
            // This centres the overlay vertically using integer division. A 100 px target with a
            // 180 px overlay gives -40 plus offsetY.
            it.y = (anchorViewOffset[1] - rootViewOffset[1]).toFloat() + (targetView.height - height) / 2 + offsetY

            rootView.addView(it, ViewGroup.LayoutParams(width, height))
        }

        return v
    }
}
