package app.ad.response

import android.content.Context
import android.util.TypedValue

/** The accent colour of this context's theme. */
fun Context.getThemeColor(): Int {
    val value = TypedValue()
    theme.resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true)
    return value.data
}
