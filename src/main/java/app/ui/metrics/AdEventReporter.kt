package app.ui.metrics

import android.content.res.Resources

/** Sizes of the in-page ad box. */
object AdEventReporter {
    /** Side padding of the in-article ad: 8 dp. */
    @JvmStatic
    fun embedPadding(): Int = (8 * Resources.getSystem().displayMetrics.density).toInt()
}
