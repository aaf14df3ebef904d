/*
 * Logger whose tag is sourceName, read again at each tag() call.
 */
package ad.loader2

import app.logging.core.Log2
import ByteDecoder.StringDecoder.StringDecoder

object AdSource2 : Log2() {

    /**
     * 源.
     */
    var sourceName = StringDecoder.decode(byteArrayOf(), 146)

    override fun tag() = sourceName
}
