/*
 * Serves as a Postcard callback that stores the integer 2 as an extra under a decoded key, where
 * the routed destination can read it.
 */
package app.cooling.function

import support.strings.StringDecoder

import app.util.text.codec.lookup.ResourceLookup
import com.alibaba.android.arouter.facade.Postcard

object RouteIntSetter : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(StringDecoder.decode(
            byteArrayOf(),
            202
        ), 2)
    }
}
