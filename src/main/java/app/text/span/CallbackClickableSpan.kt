/*
 * Wraps a no-argument callback as a clickable text span that runs it on tap and draws the linked
 * text underlined in the app's accent color.
 */
package app.text.span

import android.graphics.Color

import app.text.span.base.SpanTextHelper
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.base.core.di.component.holder.AppComponentHolder
import app.core.common.ui.util.color.resolveColor

class CallbackClickableSpan(private val action: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        if (widget is TextView) {
            // Clearing the highlight stops the TextView from painting a tapped-span background
            // before the callback runs.
            widget.highlightColor = Color.TRANSPARENT
        }
        action()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = resolveColor(AppComponentHolder.baseAppComponent.accentColorId())
        ds.isUnderlineText = true
    }
}
