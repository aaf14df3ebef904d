package app.base.framework.platform.common.widget.drawable

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** A dialog window's background: a rounded rectangle of [color]. */
class DialogBackgroundDrawable(context: Context?, color: Int) : GradientDrawable() {
    init {
        setColor(color)
        cornerRadius = 8f * (context?.resources?.displayMetrics?.density ?: 1f)
    }
}
