package app.common.ext

import android.content.Context
import common.ktx.util.ext.dp2px

/** dp to px on this context's display (the reward dialogs and the scratch page place their finger guide with it). */
fun Context.dpToPx(dp: Int): Int = dp2px(dp)
