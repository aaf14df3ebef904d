package core.widget.drawable

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

/** A clear divider [size] pixels wide and high. */
class DividerDrawable(private val size: Int) : ColorDrawable(Color.TRANSPARENT) {
    override fun getIntrinsicWidth(): Int = size

    override fun getIntrinsicHeight(): Int = size
}
