package app.ads

import android.content.res.Resources

/** Screen figures the ad and dialog pages size themselves with. */
object AdEventReporter {
    @JvmStatic
    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
