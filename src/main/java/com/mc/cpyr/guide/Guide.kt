/*
 * Builder fills a Configuration and a component list; createGuide makes the Guide and its
 * MaskView. show inflates each LayoutProvider into the mask and adds the mask over the activity's
 * decor view. From then on the mask reads the same Configuration object on every layout, draw and
 * touch, so later changes to it take effect on the next pass. dismiss detaches the mask and
 * empties it, and a later show fills it again.
 */
package com.mc.cpyr.guide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.popup.layout.LayoutProvider

/**
 * The app's overlay-guide module (its config and view classes are beside this file): dims the activity with a mask,
 * leaves the target view lit (padded, rounded corners), places the components beside the target and reports the
 * guide's shown/dismissed events and clicks on the target. Built by [Builder] as the overlay guide's caller does.
 */
class Guide private constructor(private val configuration: Configuration, private val components: List<LayoutProvider>) {

    interface OnVisibilityChangedListener {
        fun onShown()
        fun onDismiss()
    }

    interface OnTargetClickListener {
        fun onTargetClick(view: View)
    }

    class Configuration {
        var targetView: View? = null
        /**
         * Alpha of the black dim, from 0 to 255; the default of 255 makes the mask fully opaque
         * outside the hole.
         */
        var alpha = 255
        /**
         * Corner radius of the cut-out in pixels, used as both radii of the rounded rectangle.
         */
        var highlightCorner = 0
        /**
         * Grows the cut-out by this many pixels on every side of the target view.
         */
        var highlightPadding = 0
        /** true: the mask covers the target too. */
        var overlayTarget = false
        /** true: touches outside the target go through the mask. */
        var outsideTouchable = false
        var visibilityListener: OnVisibilityChangedListener? = null
        var targetClickListener: OnTargetClickListener? = null
    }

    class Builder {
        /**
         * The guide keeps this same object rather than a copy, so settings changed after
         * createGuide still reach the mask.
         */
        val configuration = Configuration()
        private val components = ArrayList<LayoutProvider>()

        fun setTargetView(view: View) = apply { configuration.targetView = view }
        fun setAlpha(alpha: Int) = apply { configuration.alpha = alpha }
        fun setHighlightCorner(corner: Int) = apply { configuration.highlightCorner = corner }
        fun setHighlightPadding(padding: Int) = apply { configuration.highlightPadding = padding }
        fun setOutsideTouchable(touchable: Boolean) = apply { configuration.outsideTouchable = touchable }
        fun setOnVisibilityChangedListener(listener: OnVisibilityChangedListener) = apply { configuration.visibilityListener = listener }
        fun setOnTargetClickListener(listener: OnTargetClickListener) = apply { configuration.targetClickListener = listener }
        fun addComponent(component: LayoutProvider) = apply { components.add(component) }

        /**
         * The component list is copied, so components added to the builder later do not reach this
         * guide.
         */
        fun createGuide(activity: Activity): Guide = Guide(configuration, components.toList()).also { it.mask = MaskView(activity, it) }
    }

    private var mask: MaskView? = null

    fun show(activity: Activity) {
        // A guide whose mask is missing still gets one on its first show.
        val mask = mask ?: MaskView(activity, this).also { mask = it }
        // Already attached: returning here keeps the components from being added a second time.
        if (mask.parent != null) return
        val root = activity.window.decorView as ViewGroup
        val inflater = LayoutInflater.from(activity)
        // Children are added in component order, and MaskView.onLayout relies on child i belonging
        // to component i.
        components.forEach { mask.addView(it.createView(inflater), FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)) }
        // Full size on the decor view, so the mask lies over the whole window.
        root.addView(mask, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        configuration.visibilityListener?.onShown()
    }

    fun dismiss() {
        // A guide never shown, or already dismissed, returns here without calling onDismiss.
        val mask = mask ?: return
        val parent = mask.parent as? ViewGroup ?: return
        parent.removeView(mask)
        // Drops the component views so the next show inflates them afresh instead of stacking
        // duplicates.
        mask.removeAllViews()
        configuration.visibilityListener?.onDismiss()
    }

    /** The mask: a dimmed layer with the target's rectangle cut out, holding the components. */
    @SuppressLint("ViewConstructor")
    private class MaskView(context: Context, private val guide: Guide) : FrameLayout(context) {
        private val config get() = guide.configuration
        private val dimPaint = Paint()
        private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
        private val target = RectF()

        init {
            setWillNotDraw(false)
        }

        private fun updateTarget() {
            // No target view leaves the rectangle empty, so no hole is cut and no touch counts as
            // inside it.
            val view = config.targetView ?: return target.setEmpty()
            val self = IntArray(2).also { getLocationInWindow(it) }
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val pad = config.highlightPadding.toFloat()
            // Subtracting the mask's own window position puts the rectangle in the mask's frame.
            // For example, a mask at (0,0) and a 200x100 target at (40,300) with padding 8 give
            // the rectangle (32,292,248,408).
            val left = (at[0] - self[0]).toFloat()
            val top = (at[1] - self[1]).toFloat()
            target.set(left - pad, top - pad, left + view.width + pad, top + view.height + pad)
        }

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            super.onLayout(changed, l, t, r, b)
            // Recomputed on every layout of the mask, before the components are placed against it.
            updateTarget()
            val density = resources.displayMetrics.density
            guide.components.forEachIndexed { i, component ->
                val child = getChildAt(i) ?: return@forEachIndexed
                val w = child.measuredWidth
                val h = child.measuredHeight
                // LayoutProvider carries the component's place: getWidth() = anchor (1 left, 2 top, 3 right, 4 bottom,
                // 5 over the target), getHeight() = fit (16 start, 32 end, 48 centre), getGravity()/getOffsetY() = x/y offset in dp.
                val anchor = component.getWidth()
                val fit = component.getHeight()
                // Above, below and over anchors slide the component along the horizontal axis;
                // left and right anchors slide it along the vertical.
                val vertical = anchor == 2 || anchor == 4 || anchor == 5
                val along = when (fit) {
                    16 -> if (vertical) target.left else target.top
                    32 -> if (vertical) target.right - w else target.bottom - h
                    else -> if (vertical) target.centerX() - w / 2f else target.centerY() - h / 2f
                }
                // Take a target of (100,200,300,260) and an 80x40 component. Anchor 4 with fit 48
                // gives along = 200 - 40 = 160, so the component sits at x 160, y 260, centred
                // under the target. Anchor 1 with fit 16 gives x = 100 - 80 = 20 and y = 200.
                val x = when (anchor) { 1 -> target.left - w; 3 -> target.right; else -> along }
                val y = when (anchor) { 2 -> target.top - h; 4 -> target.bottom; 5 -> target.centerY() - h / 2f; else -> along }
                // At density 2, an offset of 10 moves the component 20 pixels.
                val left = (x + component.getGravity() * density).toInt()
                val top = (y + component.getOffsetY() * density).toInt()
                child.layout(left, top, left + w, top + h)
            }
        }

        override fun dispatchDraw(canvas: Canvas) {
            // The offscreen layer lets CLEAR punch through the dim alone, so the activity shows
            // through the hole once the layer is composited.
            val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
            dimPaint.color = Color.argb(config.alpha, 0, 0, 0)
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)
            if (!config.overlayTarget && !target.isEmpty) {
                val corner = config.highlightCorner.toFloat()
                canvas.drawRoundRect(target, corner, corner, clearPaint)
            }
            canvas.restoreToCount(layer)
            // Children are drawn after the layer is restored, so the components sit above the dim
            // and are never cut by the hole.
            super.dispatchDraw(canvas)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            val inTarget = target.contains(event.x, event.y)
            // When outsideTouchable is set, a touch outside the target returns false and falls
            // through to the views beneath. Every other touch is consumed, including touches on
            // the target, which is reached only through targetClickListener.
            if (!inTarget && config.outsideTouchable) return false
            if (inTarget && event.action == MotionEvent.ACTION_UP) {
                // Only an ACTION_UP inside the target counts, whether or not the gesture began
                // there.
                config.targetView?.let { config.targetClickListener?.onTargetClick(it) }
            }
            return true
        }
    }
}
