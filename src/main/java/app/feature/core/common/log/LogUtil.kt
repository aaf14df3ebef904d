/*
 * Sends every message through one tagged logger created when the object is first used; log("Net",
 * "ok") emits "Net ok".
 */
package app.feature.core.common.log

import app.base.common.core.util.log.Logger
import app.util.text.codec.lookup.ResourceLookup

object LogUtil {
    private val logger: Logger.Tagged = Logger.create(ResourceLookup.decode(byteArrayOf(), 210))

    fun log(tag: String, msg: String) {
        logger.log("$tag $msg")
    }
}
