/*
 * Holds only a null NONE constant; companion setup runs one discarded string decode.
 */
package app.ui.dialog

import support.strings.StringDecoder

class BooleanCallback {
    companion object {
        @JvmField
        val NONE: BooleanCallback? = null

        init {
            StringDecoder.decode(byteArrayOf(), 114)
        }
    }
}
