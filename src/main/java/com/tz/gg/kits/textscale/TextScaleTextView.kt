/*
 * A text view whose text size follows a shared scale factor through a TextScaler, with the same
 * attach and detach pairing as the button. observe() starts on attach, and the scaler's observer
 * is removed from the ProgressModel progress source on detach. It also writes an error-level
 * AppLog entry on each attach and detach, and decodes one string when the class loads.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.util.text.codec.bytes.ByteStringDecoder
import support.strings.StringDecoder
import app.core.log.AppLog
import app.progress.ProgressModel
import app.ui.textscale2.TextScaler

class TextScaleTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    val textScaler = TextScaler(this, context, attrs, defStyleAttr)

    private companion object {
        init {
            // Decoded once at class load; the result is not used.
            ByteStringDecoder.decode(byteArrayOf(), 92)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This logging runs before the edit-mode check, so it also happens in the layout editor.
        AppLog.error(
            ByteStringDecoder.decode(byteArrayOf(), 193),
            StringDecoder.decode(byteArrayOf(), 146)
        )
        if (!isInEditMode) {
            textScaler.observe()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This also runs before the edit-mode check.
        AppLog.error(
            StringDecoder.decode(byteArrayOf(), 137),
            StringDecoder.decode(byteArrayOf(), 231)
        )

        if (!isInEditMode) {
            // This mirrors observe() in onAttachedToWindow, so a reattached view starts receiving
            // updates again.
            ProgressModel.getInstance().progress.removeObserver(textScaler.observer)
        }
    }

    fun setBaseTextSize(baseTextSize: Float) {
        textScaler.apply {
            this.baseTextSize = baseTextSize
            // The unit is recorded as sp together with the new base.
            this.textUnit = TypedValue.COMPLEX_UNIT_SP
            // For example, base 12 with scale 2 sets 24sp.
            this.textView.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                baseTextSize * this.scale
            )
        }
    }

}
