/*
 * A view whose height equals the top system window inset. It records the insets once, on the first
 * call with a positive top, and passes later insets through unchanged. When the stored top differs
 * from the measured height, it requests layout. onMeasure then sizes the view to the full spec
 * width and the stored top, so the view takes up the status bar area.
 */
package com.tz.gg.pipe.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import support.strings.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import app.common.android.core.util.ext.isLoggable
import app.base.common.core.util.log.Logger

class AutoInsetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Stays all zero until insets arrive, and onMeasure reads its top.
     */
    val windowInsets = Rect()

    private companion object {
        init {
            // Decoded once at class load; the result is not used.
            StringDecoder.decode(byteArrayOf(), 75)
        }
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // A zero top does not block updates, so the rect is overwritten on each call until a
        // positive top is seen.
        return if (windowInsets.top > 0) {
            insets
        } else {
            windowInsets.left = insets.systemWindowInsetLeft
            windowInsets.top = insets.systemWindowInsetTop
            windowInsets.right = insets.systemWindowInsetRight
            windowInsets.bottom = insets.systemWindowInsetBottom
            if (isLoggable(1)) {
                val message = ByteStringDecoder.decode(byteArrayOf(), 9) + windowInsets +
                        ByteStringDecoder.decode(byteArrayOf(), 38) + hashCode() +
                        StringDecoder.decode(byteArrayOf(), 72) + insets.isConsumed
                Logger.log(message)
            }
            // For example, a top inset of 63 with measured height 0 triggers layout, and onMeasure
            // then gives 63.
            if (windowInsets.top != measuredHeight) {
                requestLayout()
            }

            // The insets are returned as received, not consumed, in both branches.
            insets
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSpecSize = MeasureSpec.getSize(widthMeasureSpec)

        // Width is the spec size in any mode; height ignores the spec, so the view measures 0 high
        // before insets arrive.
        setMeasuredDimension(widthSpecSize, windowInsets.top)

    }
}
