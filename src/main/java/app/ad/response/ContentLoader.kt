/*
 * Contract for reading a string by key and for storing a key-value pair.
 */
package app.ad.response

import java.io.IOException
import java.util.NoSuchElementException

interface ContentLoader {

    /**
     * A missing key is signalled by throwing, not by returning null.
     */
    @Throws(NoSuchElementException::class)
    fun lookup(key: String): String

    @Throws(IOException::class)
    fun deliver(key: String, value: String)
}
