/*
 * A button whose text size follows a shared scale factor through a TextScaler. Observation starts
 * on attach, and the scaler's observer is removed from the ProgressModel progress source on
 * detach; both steps are skipped in the layout editor. setBaseTextSize stores a new base in sp and
 * applies base times the current scale at once.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import app.progress.ProgressModel
import app.ui.textscale2.TextScaler

class TextScaleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {
    /**
     * The scaler gets this view and the constructor attributes; its observer is the one detach
     * removes.
     */
    val textScaler = TextScaler(this, context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            textScaler.observe()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            // Removing the observer stops updates reaching a detached view; reattaching calls
            // observe() again.
            ProgressModel.getInstance().progress.removeObserver(textScaler.observer)
        }
    }

    fun setBaseTextSize(baseTextSize: Float) {
        textScaler.apply {
            this.baseTextSize = baseTextSize
            this.textUnit = TypedValue.COMPLEX_UNIT_SP
            // For example, base 14 with scale 1.5 sets 21sp.
            this.textView.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                baseTextSize * this.scale
            )
        }
    }
}
