/*
 * Static facade over one shared Logger: each call joins the tag and text with a space and logs the
 * result at the chosen level.
 */
package app.core.log

import app.base.common.core.util.log.Logger
import support.strings.StringDecoder

object AppLog {
    @JvmField
    val logger = Logger.create(
        StringDecoder.decode(byteArrayOf(), 101)
    )

    @JvmStatic
    fun debug(tag: String, text: String) {
        logger.debug("$tag $text")
    }

    @JvmStatic
    fun warn(tag: String, text: String) {
        logger.warn("$tag $text")
    }

    @JvmStatic
    fun error(tag: String, text: String) {
        logger.error("$tag $text")
    }
}
