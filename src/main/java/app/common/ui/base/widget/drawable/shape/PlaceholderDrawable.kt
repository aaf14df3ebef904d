package app.common.ui.base.widget.drawable.shape

import android.content.Context
import android.graphics.drawable.ColorDrawable

/** A plain background of one colour (callers pass 0: transparent). */
class PlaceholderDrawable(context: Context?, color: Int) : ColorDrawable(color)
