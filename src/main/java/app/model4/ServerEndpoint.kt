/*
 * Mutable holder of an endpoint's id, label, port, host and path. Equality and hashing use id
 * alone, so endpoints that share an id collapse to one entry in sets and maps whatever their other
 * fields hold. toString interleaves decoded separator text with each field.
 */
package app.model4

import android.text.TextUtils
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper
import app.util.text.codec.bytes.ByteStringDecoder
import support.strings.StringDecoder

class ServerEndpoint {

    var id: String = ""
    var label: String = ""
    var port: Int = 0
    var host: String = ""
    var path: String = ""

    /**
     * True only when path begins with the text ByteStringDecoder returns for this key; host and
     * port are not consulted.
     */
    fun isSecure(): Boolean =
        path.startsWith(ByteStringDecoder.decode(byteArrayOf(), 6))

    // Endpoints are identified by their id alone.
    override fun equals(other: Any?): Boolean {
        if (other != null && other is ServerEndpoint) {
            // label, port, host and path never affect the result.
            return TextUtils.equals(other.id, id)
        }
        return false
    }

    override fun hashCode(): Int {
        // Must stay in step with equals: hashing id alone keeps equal endpoints in the same
        // bucket.
        return id.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 159))
            .append(id)
            .append(
                StringDecoder.decode(byteArrayOf(), 142)
            )
            .append(label)
            .append(
                StringDecoder.decode(byteArrayOf(), 143)
            )
            .append(port)
            .append(
                StringDecoder.decode(byteArrayOf(), 255)
            )
            .append(host)
            .append(
                ByteStringDecoder.decode(byteArrayOf(), 185)
            )
            .append(path)
        // The filled builder is handed to TextHelper, whose returned string is the result.
        return TextHelper.appendDecodedToString(byteArrayOf(35), 10, builder)
    }

    /**
     * Leaves every field at its declared default: empty strings and port 0.
     */
    constructor() {}

    constructor(id: String, label: String, port: Int, host: String, path: String) {
        this.id = id
        this.label = label
        this.port = port
        this.host = host
        this.path = path
    }
}
