package core.ui

import android.content.res.Resources

/** Sizes of the search page. */
object AdEventReporter {
    /** Space between hot words: 8 dp. */
    fun dividerSize(): Int = (8 * Resources.getSystem().displayMetrics.density).toInt()
}
