/*
 * Forwards image preload and load calls to an ImageListener stored as the ValueHolder value, so
 * the real loader can be swapped at runtime. onPreload and onLoad both get the listener through
 * getDelegate and return false when none is set; otherwise they return the listener's result. A
 * single shared instance is created lazily.
 */
package image.loader

import android.widget.ImageView
import app.manager.ValueHolder
import app.model.data.Consumer
import text.codec.StringCodec

class ImageLoader : ValueHolder<ImageListener?>(), ImageListener {
    override fun onPreload(
        view: ImageView,
        resource: Any,
        width: Int,
        height: Int,
        thumbnail: Int,
        options: Int
    ): Boolean {
        var delegate: ImageListener? = getDelegate()
        if (delegate == null) {
            return false
        }
        return delegate.onPreload(view, resource, width, height, thumbnail, options)
    }

    override fun onLoad(
        view: ImageView,
        resource: Any,
        width: Int,
        height: Int,
        thumbnail: Int,
        options: Int
    ): Boolean {
        var delegate: ImageListener? = getDelegate()
        if (delegate == null) {
            return false
        }
        return delegate.onLoad(view, resource, width, height, thumbnail, options)
    }

    /**
     * Missing sizes default to 0 and options is fixed at 0, e.g. loader(view, res) calls
     * onLoad(view, res, 0, 0, 0, 0).
     */
    fun loader(view: ImageView, resource: Any, width:Int = 0, height:Int = 0, thumbnail: Int = 0,): Boolean {
        return onLoad(view, resource, width, height, thumbnail, 0)
    }

    fun getDelegate(consumer: Consumer<*>? = null): ImageListener? {
        var delegate: ImageListener? = value
        // With no listener set, this logs through ImageLoaderName and returns null, which makes
        // both callers return false.
        if (delegate == null) {
            ImageLoaderName.info(
                StringCodec.decode(byteArrayOf(),  106),
                StringCodec.decode(byteArrayOf(),  100)
            )
            return null
        }
        return delegate
    }

    companion object {
        val instance: ImageLoader by lazy {  ImageLoader() }
    }

}
