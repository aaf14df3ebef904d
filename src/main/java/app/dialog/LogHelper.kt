/*
 * Sends each message to one logger created when the object loads, with the id appended after a
 * single space, at info, debug or error level.
 */
package app.dialog

import app.base.common.core.util.logging.LogFactory
import support.strings.StringDecoder

object LogHelper {
    @JvmField
    val logger: LogFactory.Logger = LogFactory.getLogger(StringDecoder.decode(byteArrayOf(), 98))

    @JvmStatic
    fun logInfo(message: String, id: String) {
        logger.info("$message $id")
    }

    @JvmStatic
    fun log(message: String, id: String) {
        logger.debug("$message $id")
    }

    @JvmStatic
    fun logError(message: String, id: String) {
        logger.error("$message $id")
    }
}
