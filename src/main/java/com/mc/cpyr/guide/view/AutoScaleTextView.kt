/*
 * Text view that shrinks its text size until the text fits the width inside the padding. It refits
 * on every text change and on width changes. A binary search runs between minTextSize and the
 * current size. Sizes only shrink from the current textSize.
 */
package com.mc.cpyr.guide.view

import android.content.Context
import android.graphics.Paint
import android.util.Log
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import text.codec.StringCodec
import o0OoOOo0.oOOo0o0.o00OOOO0

class AutoScaleTextView(context: Context) : AppCompatTextView(context, null) {

    @JvmField
    var minTextSize: Float = 0.0f

    /**
     * Height-only changes are ignored because they do not affect the width fit.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w != oldw) {
            fitTextSize(text.toString(), w)
        }
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        fitTextSize(text.toString(), width)
    }

    fun fitTextSize(content: String?, width: Int) {
        if (width <= 0 || content == null || content.isEmpty()) {
            return
        }

        val availableWidth = width - paddingLeft - paddingRight
        Log.d(o00OOOO0.ooO0OO0O(byteArrayOf(), 184), StringCodec.decode(byteArrayOf(), 17) + availableWidth)

        val textWidth: Float? = paint.measureText(content)

        // Measured text widths are compared against this pixel width.
        val maxTextSize = availableWidth.toFloat()
        var upperTextSize = textSize
        // Text that already fits keeps its current size.
        if (textWidth!! <= maxTextSize) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            return
        }

        var lowerTextSize = minTextSize
        Log.d(StringCodec.decode(byteArrayOf(), 85), o00OOOO0.ooO0OO0O(byteArrayOf(), 110) + upperTextSize + StringCodec.decode(byteArrayOf(), 26) + lowerTextSize)

        // Example: 180px available, size 40 and text too wide: the search tries 20, then 30 and so
        // on, and stops when the bounds are within 0.5px.
        while (upperTextSize - lowerTextSize > 0.5f) {
            val middleTextSize = (upperTextSize + lowerTextSize) / 2
            val middleTextWidth: Float? = Paint(paint).apply { textSize = middleTextSize }.measureText(content)

            // Widths at or beyond the limit lower the upper bound, so lowerTextSize stays the
            // largest size tried that fits, or minTextSize if none does.
            if (middleTextWidth!! >= maxTextSize) {
                upperTextSize = middleTextSize
            } else {
                lowerTextSize = middleTextSize
            }
        }
        Log.d(o00OOOO0.ooO0OO0O(byteArrayOf(), 124), o00OOOO0.ooO0OO0O(byteArrayOf(), 202) + lowerTextSize)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, lowerTextSize)
    }

    fun setMinTextSize(minTextSize: Float) {
        this.minTextSize = minTextSize
    }

    /**
     * The init block runs its call once, when the class is first initialized.
     */
    companion object {
        init {
            o00OOOO0.ooO0OO0O(byteArrayOf(), 241)
        }
    }
}
