package app.network.impl

import codec.strings.StringDecoder

/**
 * Holds a lazily created shared instance.
 */
class WifiComponents  {

    companion object {

        val instance: Lazy<WifiComponents> = lazy { WifiComponents() }
     init {
         StringDecoder.decode(byteArrayOf(), 173)
     }
    }
}
