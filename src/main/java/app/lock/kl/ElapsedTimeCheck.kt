/*
 * Decides, as an RxJava Function, whether a given start time lies further from the current clock
 * than the threshold held in the constructor. It logs the threshold and the measured gap before it
 * answers.
 */
package app.lock.kl

import strings.cipher.ByteDecoder
import app.util.text.codec.lookup.ResourceLookup
import app.lock.kl.LockLog
import io.reactivex.functions.Function
import kotlin.math.abs

internal class ElapsedTimeCheck(val thresholdMillis: Long) : Function<Long, Boolean> {
    override fun apply(startMillis: Long): Boolean {
        // whole seconds between now and the given time
        val delta = abs(System.currentTimeMillis() - startMillis) / 1_000L

        val logger = LockLog.logger()
        val bs = byteArrayOf()
        for (i in 11 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (4 xor bs[0].toInt()).toByte()
        logger.log(
            String(bs, Charsets.UTF_8) + ByteDecoder.decode(byteArrayOf(), 248) + thresholdMillis +
                ResourceLookup.decode(byteArrayOf(), 146) + delta + "]"
        )
        // The comparison is strict, so a gap equal to the threshold gives false. Because of the
        // abs above, a start time 5 s ahead of the clock counts the same as one 5 s behind: both
        // give a delta of 5.
        return delta > thresholdMillis
    }
}
