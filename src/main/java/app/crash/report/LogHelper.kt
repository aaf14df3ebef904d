/*
 * Forwards messages to one shared Logger as "tag message"; log and logDebug behave the same at
 * debug level, and logError appends the throwable's toString after the message.
 */
package app.crash.report

import app.base.common.core.util.log.Logger

object LogHelper {
    val logger = Logger.create(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 171))
    
    fun logDebug(tag: String, message: String) {
        logger.debug("$tag $message")
    }

    fun log(tag: String, message: String) {
        logger.debug("$tag $message")
    }

    fun logError(t: Throwable, message: String) {
        logger.error("$message $t")
    }

    fun logWarning(tag: String, message: String) {
        logger.warn("$tag $message")
    }
}
