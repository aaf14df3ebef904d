/*
 * Starts a stream of gold-icon images flying from one view to another inside a shared container.
 * For each of count items it turns both views' window positions into container-relative bounds and
 * adds a new ImageView at the start bounds. It then starts an 800 ms eased ValueAnimator, with
 * each item started 200 ms after the one before. FlightUpdateListener moves each image along its
 * path, and ViewRemovingAnimatorListener receives the container, the image and the animator.
 */
package app.award.anim

import app.award.anim.AwardAnimator

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.award.core.common.ConfigHolder
import app.util.text.codec.bytes.ByteStringDecoder
import strings.cipher.ByteDecoder

/**
 * 飞行队列
 */
object FlightAnimator {

    init {
        // The decoded value is not used.
        ByteDecoder.decode(byteArrayOf(), 222)
    }

    fun playFlight(
        container: ViewGroup?, startView: View?, endView: View?, count: Int,
        callback: AwardAnimator.ProgressCallback?
    ) {
        // A zero or negative count logs a warning and starts nothing.
        if (count <= 0) {
            Log.w(ByteStringDecoder.decode(byteArrayOf(), 19), ByteStringDecoder.decode(byteArrayOf(), 177) + count)
            return
        }

        val fliInterval = 200L
        for (i in 0 until count) {
            // The null check runs once per item, so missing views give one warning for each of
            // count items and no animation.
            if (container == null || startView == null || endView == null) {
                Log.w(
                    ByteStringDecoder.decode(byteArrayOf(), 170),
                    ByteStringDecoder.decode(byteArrayOf(), 48) + container +
                        ByteStringDecoder.decode(byteArrayOf(), 105) + startView +
                        ByteStringDecoder.decode(byteArrayOf(), 1) + endView
                )
                continue
            }
            // Staggered starts: item 0 starts at once, item 3 starts after 600 ms.
            val delay = i * fliInterval
            if (delay < 0) {
                Log.w(ByteStringDecoder.decode(byteArrayOf(), 224), ByteStringDecoder.decode(byteArrayOf(), 94) + delay)
                continue
            }

            // getLocationInWindow gives window coordinates, so subtracting the container's offset
            // yields positions inside the container. For example, a start view at (300, 500) in a
            // container at (0, 100) gives (300, 400).
            val containerOffset = IntArray(2).also { container.getLocationInWindow(it) }
            val flyViewOffset = IntArray(2).also { startView.getLocationInWindow(it) }
            val toViewOffset = IntArray(2).also { endView!!.getLocationInWindow(it) }
            val flyImageBounds = AwardAnimator.Bounds(
                flyViewOffset[0] - containerOffset[0],
                flyViewOffset[1] - containerOffset[1],
                startView.width,
                startView.height
            )
            val toImageBounds = AwardAnimator.Bounds(
                toViewOffset[0] - containerOffset[0],
                toViewOffset[1] - containerOffset[1],
                endView!!.width,
                endView!!.height
            )

            // The image copies the start view's size and is placed at its position before it is
            // added, so it appears over the start view.
            val flyImageView = ImageView(container.context).also {
                it.setImageResource(ConfigHolder.libcommon_lottery_dial_gold_icon)
                val constraints = ViewGroup.LayoutParams(flyImageBounds.width, flyImageBounds.height)
                it.x = flyImageBounds.x.toFloat()
                it.y = flyImageBounds.y.toFloat()
                container.addView(it, constraints)
            }

            val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
            val duration = 800L
            animator.duration = duration
            animator.repeatCount = 0
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener(
                FlightUpdateListener(
                    null,
                    flyImageView,
                    flyImageBounds,
                    toImageBounds
                )
            )
            // Each item gets its own animator and listeners, so the items run independently.
            animator.addListener(ViewRemovingAnimatorListener(container, flyImageView, null, animator, null))
            animator.startDelay = delay
            animator.start()
        }

    }
}
