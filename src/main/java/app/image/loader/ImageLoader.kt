package app.image.loader

import android.app.Activity
import android.content.Context
import app.ui.common.util.android.extensions.findActivity

/** Images of the in-page ads: they are loaded only for a page shown in an activity. */
object ImageLoader {
    /** The activity that [context] belongs to, or null when it has none. */
    @JvmStatic
    fun cachedApplication(context: Context?, fallback: Activity?, flags: Int): Activity? = context?.findActivity() ?: fallback
}
