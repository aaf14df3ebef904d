/*
 * Takes up spaceSize pixels in both directions but draws nothing. Alpha and colour filters
 * therefore have nothing to change, and the drawable reports itself as transparent.
 */
package app.core.base.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** An empty divider of [spaceSize] pixels each way. */
class SpaceDrawable(private val spaceSize: Int) : Drawable() {

    override fun getIntrinsicWidth(): Int = spaceSize

    override fun getIntrinsicHeight(): Int = spaceSize

    override fun draw(canvas: Canvas) {}

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSPARENT
}
