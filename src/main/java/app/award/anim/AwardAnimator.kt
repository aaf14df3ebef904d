/*
 * Moves a copy of a source view's image across a container until it matches a target view's
 * position and size. animateTransition reads the container, source and target positions in window
 * coordinates and turns them into container-relative Bounds. It then adds an ImageView shim over
 * the source and passes it, with both bounds, to LotteryAnimStarter, which ValueAnimatorController
 * runs from 0 to 1 over 800 ms. Each loop pass is started 200 ms after the previous one, and only
 * the first pass receives the ProgressCallback. interpolateBounds gives the position and size of a
 * view for one progress value.
 */
package app.award.anim

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView

import app.common.ext.findHost
import ui.lifecycle.animation.ValueAnimatorController

/**
 * 抽奖结果动画控制器
 * 职责：悬浮移位 + 缩放。不负责业务逻辑，只负责物理表现。
 */
object AwardAnimator {

    /**
     * 定义渐变元数据
     */
    data class Bounds(var x: Int, var y: Int, var width: Int, var height: Int)

    /**
     * 视觉源接口：作为适配器，允许任何 View 声明自己的“当前内容”
     */
    interface DrawableSource {
        /**
         * A null result leaves the shim without an image.
         */
        fun getDrawable(): Drawable?
    }

    // 动画回调
    interface ProgressCallback {
        fun onAnimationStart(animation: Animator)
        fun update(value: Float) // Call this when progress updates
        fun onAnimationEnd(animation: Animator)
    }

    /**
     * 按进度 value 在 start 与 end 之间插值视图的位置与尺寸
     */
    fun interpolateBounds(
        view: View,
        start: Bounds,
        end: Bounds,
        value: Float
    ) {
        // All eight values become Float so the interpolation keeps fractional steps instead of
        // using integer arithmetic.
        val sx = start.x.toFloat()
        val ex = end.x.toFloat()
        val sy = start.y.toFloat()
        val ey = end.y.toFloat()

        val sw = start.width.toFloat()
        val ew = end.width.toFloat()
        val sh = start.height.toFloat()
        val eh = end.height.toFloat()

        // Linear interpolation: value 0 gives start and 1 gives end, so sx 100, ex 300 and value
        // 0.25 give x 150; values outside 0..1 move past the bounds.
        view.x = sx + (ex - sx) * value
        view.y = sy + (ey - sy) * value

        // The view must already have layout params, for example from addView, or this access
        // fails.
        val lp = view.layoutParams
        // toInt truncates the size, so sw 40, ew 100 and value 0.5 give width 70.
        lp.width = (sw + (ew - sw) * value).toInt()
        lp.height = (sh + (eh - sh) * value).toInt()
        // Assigning layoutParams back makes the view request a new layout, so the new width and
        // height take effect.
        view.layoutParams = lp
    }

    /**
     * 启动转场动画：在容器中为源视图创建影像，按 200ms 间隔依次飞向目标视图。
     * 只有第一个动画会收到 listener 回调。
     */
    fun animateTransition(
        container: ViewGroup?,
        source: View?,
        target: View?,
        delay: Int,
        listener: ProgressCallback
    ) {
        // delay is used as the number of shims to launch, so zero or a negative value only logs a
        // warning and launches nothing.
        if (delay <= 0) {
            Log.w(
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 149),
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 86) + delay
            )
            return
        }
        // Pass j is offset by j × 200 ms, so delay 3 gives offsets of 0, 200 and 400 ms.
        for (j in 0 until delay) {
            val currentListener = if (j == 0) listener else null // Only pass listener to the first animation

            val timeOffset = j.toLong() * 200L

            // A null container, source or target is logged and only the current pass is skipped.
            if (container == null || source == null || target == null) {
                Log.w(
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 129),
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 224) +
                        container + o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 233) + source +
                        o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 241) + target
                )
                continue
            }

            // Validate timeOffset
            val timeOffsetCheck = timeOffset
            if (timeOffsetCheck < 0) {
                Log.w(
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 209),
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 193) + timeOffset
                )
                continue
            }

            // 统一坐标系：简单直接地获取 Window 坐标，然后减去容器坐标即得相对坐标
            val containerLoc = IntArray(2)
            val sourceLoc = IntArray(2)
            val targetLoc = IntArray(2)

            // Window positions are read again on each pass, so they reflect the layout at the
            // moment of the call.
            container.getLocationInWindow(containerLoc)
            source.getLocationInWindow(sourceLoc)
            target!!.getLocationInWindow(targetLoc)

            // For example, a source at window (300, 500) in a container at (0, 200) starts at
            // (300, 300).
            val startBounds = Bounds(
                sourceLoc[0] - containerLoc[0],
                sourceLoc[1] - containerLoc[1],
                source.width,
                source.height
            )

            val endBounds = Bounds(
                targetLoc[0] - containerLoc[0],
                targetLoc[1] - containerLoc[1],
                target.width,
                target.height
            )

            // A new shim is created on each pass, so every pass adds its own ImageView to the
            // container.
            val shim = ImageView(container.context)

            // Copy the source view's content to the shim
            when (source) {
                // Case 1: View 是视觉源
                is DrawableSource -> shim.setImageDrawable(source.getDrawable())
                // Case 2: View 是纯图片
                is ImageView -> shim.setImageDrawable(source.drawable)
                // Case 3: 其他 View，取背景图
                else -> shim.background = source.background
            }

            // Placement: Stick exactly on Source
            shim.x = startBounds.x.toFloat()
            shim.y = startBounds.y.toFloat()
            // Adding the shim with the source's size gives it the layout params that
            // interpolateBounds needs.
            container.addView(shim, ViewGroup.LayoutParams(startBounds.width, startBounds.height))

            val context = source.context
            // When findHost returns null, no animation starts and the shim stays in the container
            // over the source.
            val animator = context.findHost()

            if (animator != null) {
                val starter = LotteryAnimStarter(
                    animator,
                    currentListener,
                    shim,
                    startBounds,
                    endBounds,
                    container,
                    timeOffset
                )
                // Started with timeOffset, 800 ms, an ease-in-out interpolator and the range 0.0
                // to 1.0; passes after the first get a null listener.
                ValueAnimatorController(animator, starter)
                    .animateWithDelay(timeOffset, 800L, AccelerateDecelerateInterpolator(), 0.0f, 1.0f)
            }
        }
    }
}
