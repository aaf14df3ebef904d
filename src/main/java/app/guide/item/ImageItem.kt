/*
 * Provides a popup item that shows one drawable resource in an ImageView wrapped in a FrameLayout,
 * with fixed size values, zero gravity and a negative vertical offset.
 */
package app.guide.item

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.popup.layout.LayoutProvider

class ImageItem(private val imageResId: Int) : LayoutProvider {
    override fun getWidth(): Int {
        return 4
    }

    override fun getHeight(): Int {
        return 48
    }

    override fun getGravity(): Int {
        return 0
    }

    override fun getOffsetY(): Int {
        return -20
    }

    override fun createView(inflater: LayoutInflater): View {
        // Both views are built in code, so no layout resource is needed.
        return FrameLayout(inflater.context).apply {
            addView(ImageView(inflater.context).apply {
                setImageResource(imageResId)
            })
        }
    }
}
