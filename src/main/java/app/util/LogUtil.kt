/*
 * Keeps one shared Logger and writes each message prefixed with its tag.
 */
package app.util

import app.base.common.core.util.log.Logger

import strings.cipher.ByteDecoder

import app.util.text.codec.lookup.ResourceLookup

import support.strings.StringDecoder

object LogUtil {
    /**
     * Created once, on first access to LogUtil, and shared by every log call.
     */
    val logger = Logger.getLogger(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 233))
    fun log(tag: String, s: String) {
        // The tag and message are joined by a single space.
        logger.log("$tag $s")
    }
}
