/*
 * Logging tag for the image loader: tag returns name, decoded once when the object initializes.
 */
package image.loader

import app.logging.core.Log2
import text.codec.StringCodec

object ImageLoaderName : Log2() {
    @JvmField
    var name: String

    init {
        name = StringCodec.decode(byteArrayOf(), 188)
    }

    override fun tag(): String {
        return name
    }
}
