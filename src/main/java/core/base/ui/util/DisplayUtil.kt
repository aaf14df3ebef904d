package core.base.ui.util

import android.content.Context
import common.ktx.util.ext.dp2px

/** dp to px on a context's display. */
object DisplayUtil {
    fun dpToPx(context: Context, dp: Int): Int = context.dp2px(dp)
}
