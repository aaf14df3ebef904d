/*
 * Tests whether a millisecond timestamp lies more than a set number of seconds away from now,
 * logging the threshold and the measured gap, and can be used as an RxJava mapping function.
 */
package app.lock.kl

import support.strings.StringDecoder
import io.reactivex.rxjava3.functions.Function
import kotlin.math.abs

class ElapsedTimeChecker(
    private val thresholdSeconds: Long
) : Function<Long, Boolean> {

    override fun apply(timestampMillis: Long): Boolean {
        // abs makes past and future timestamps count alike, and integer division truncates, so a
        // gap of 2,999 ms gives 2 seconds.
        val diffSeconds = abs(
            System.currentTimeMillis() - timestampMillis
        ) / 1000

        val logger = LockLog.logger
        val bytes = byteArrayOf()
        for (i in 9 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (114 xor bytes[0].toInt()).toByte()

        logger.log(
            String(bytes, Charsets.UTF_8) +
                    StringDecoder.decode(byteArrayOf(), 143) +
                    thresholdSeconds + StringDecoder.decode(byteArrayOf(), 96) +
                    diffSeconds + "]"
        )

        // Strictly greater, so a gap equal to the threshold returns false.
        return diffSeconds > thresholdSeconds
    }
}
