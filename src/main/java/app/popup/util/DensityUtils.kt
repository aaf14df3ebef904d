package app.popup.util

import android.content.Context

object DensityUtils {
    /**
     * Value in pixels equivalent to specified value, using the display's scaled density
     *
     * @param dp value to convert
     * @return resulting value in pixels
     */
    fun dpToPx(context: Context, dp: Float) =
        (dp * context.applicationContext.resources.displayMetrics.scaledDensity + 0.5f).toInt()

}
