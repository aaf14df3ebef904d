/*
 * Shows an image from a URL, starting the load once per URL during layout. setImageUrl stores a
 * new URL, clears the request flag and asks for layout. The next onLayout then claims the flag and
 * passes a target size to ImageLoader.
 */
package com.vellafen.apiimpl.ad.widget

import android.content.Context
import android.content.res.Resources

import androidx.appcompat.widget.AppCompatImageView

import java.util.concurrent.atomic.AtomicBoolean

import image.loader.ImageLoader
import kotlin.math.max

class AdImageView(context: Context) : AppCompatImageView(context, null, 0) {
    @JvmField
    var imageUrl: String = ""
    @JvmField
    var loadRequested = AtomicBoolean(false)

    fun setImageUrl(url: String) {
        if (url != this.imageUrl) {
            this.imageUrl = url
            this.loadRequested.set(false)
            this.requestLayout()
        }

    }

    // Loads the image once per URL after layout, sized by the view or a 360x640 dp fallback.
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = right - left
        val height = bottom - top
        if (this.imageUrl.isNotEmpty() && this.loadRequested.compareAndSet(false, true)) {
            // The fallback applies only when both sides are zero or less.
            if (width <= 0 && height <= 0) {
                val mWidth = (360.0f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                val mHeight = (640.0f * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                ImageLoader.instance.loader(this, this.imageUrl, mWidth, mHeight)
            } else {
                // Requests a square of the larger side, e.g. 300x500 loads at 500x500.
                val mWidth = max(width, height)
                ImageLoader.instance.loader(this, this.imageUrl, mWidth, mWidth)
            }
        }

    }
}
