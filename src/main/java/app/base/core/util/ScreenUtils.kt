/*
 * Reads the whole display's pixel size from the system resources, not from any window or activity.
 */
package app.base.core.util

import android.content.res.Resources

/** Screen size in pixels. */
object ScreenUtils {
    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
