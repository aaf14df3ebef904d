/*
 * Forwards LogSink writes to a lazily created LogManager logger and picks the call by numeric
 * level: 3 debug, 4 info, 5 warn, 6 error, and anything else info. Level 2 skips the logger's
 * methods and writes through xlog's Log.v with the logger's tag. Each text line is the tag, a
 * decoded separator, then the message.
 */
package app.log

import strings.cipher.ByteDecoder
import app.util.text.codec.lookup.ResourceLookup
import app.logger.LogManager
import app.logger.LogManager.Logger
import app.logging.core.LogSink
import com.tencent.mars.xlog.Log
import kotlin.concurrent.read

class AppLogger : LogSink {
    val logger: Logger by lazy { LogManager.getLogger(ResourceLookup.decode(byteArrayOf(), 217)) }

    override fun write(level: Int, tag: String, message: String, throwable: Throwable?) {
        when (level) {
            2 -> {
                // Reading the lazy property here creates the logger before the read lock is taken.
                val log = logger
                val msg = "$tag${ByteDecoder.decode(byteArrayOf(), 133)}$message"
                // Verbose output goes straight to xlog under the shared read lock.
                LogManager.lock.read {
                    Log.v(log.tag, msg)
                }
            }
            4 -> logger.info("$tag${ByteDecoder.decode(byteArrayOf(), 73)}$message")
            5 -> logger.warn("$tag${ByteDecoder.decode(byteArrayOf(), 101)}$message")
            6 -> {
                if (throwable == null) {
                    logger.error("$tag${ResourceLookup.decode(byteArrayOf(), 254)}$message")
                } else {
                    // With a throwable, the tag and message go as separate arguments next to a
                    // decoded pattern instead of being joined into one string.
                    logger.error(throwable, ResourceLookup.decode(byteArrayOf(), 222), tag, message)
                }
            }

            3 -> logger.debug("$tag${ByteDecoder.decode(byteArrayOf(), 197)}$message")
            else -> logger.info("$tag${ByteDecoder.decode(byteArrayOf(), 216)}$message")
        }
    }
}
