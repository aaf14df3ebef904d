/*
 * Computes a view's bounds from its window location, folding each coordinate into the real display
 * width or height and then subtracting the caller's offsets.
 */
package app.popup.util

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import support.strings.StringDecoder

object ViewRectUtils {
    /**
     * Gets a view Rect with its location wrapped into [0, screen size), shifted by the given offset.
     */
    fun getClampedViewRect(view: View, offsetX: Int, offsetY: Int): Rect {
        val locationArray = IntArray(2)
        view.getLocationInWindow(locationArray)

        val windowManager: WindowManager =
            view.context.getSystemService(StringDecoder.decode(byteArrayOf(), 220)) as WindowManager

        val displayMetricsX = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(displayMetricsX)
        val screenWidth = displayMetricsX.widthPixels

        // A second service lookup and metrics fill supply the height; only widthPixels is read
        // from the first.
        val windowManagerY: WindowManager =
            view.context.getSystemService(StringDecoder.decode(byteArrayOf(), 53)) as WindowManager

        val displayMetricsY = DisplayMetrics()
        windowManagerY.defaultDisplay.getRealMetrics(displayMetricsY)
        val screenHeight = displayMetricsY.heightPixels


        // Kotlin % keeps the sign of the dividend, so x = -100 on a 1080-pixel-wide screen gives
        // -100 here and 980 after the correction below; a zero width or height would throw
        // ArithmeticException.
        var viewXClamped = locationArray[0] % screenWidth
        var viewYClamped = locationArray[1] % screenHeight
        // this trick needed for handling negative view location
        if (viewXClamped < 0) viewXClamped += screenWidth
        if (viewYClamped < 0) viewYClamped += screenHeight


        // The size comes from measuredWidth and measuredHeight, so an unmeasured view yields a
        // rect of zero width and height.
        val viewRect = Rect()
        viewRect.set(
            viewXClamped,
            viewYClamped,
            viewXClamped + view.measuredWidth,
            viewYClamped + view.measuredHeight
        )

        // apply the given offset
        viewRect.offset(-offsetX, -offsetY)

        // The offset is subtracted, so offsetX 10 turns the left edge of 980 into 970.
        return viewRect
    }
}
