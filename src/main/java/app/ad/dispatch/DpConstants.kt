package app.ad.dispatch

import app.util.text.codec.lookup.ResourceLookup

object DpConstants {
    init {
        // Decoded value is not used.
        ResourceLookup.decode(byteArrayOf(), 233)
    }
}
