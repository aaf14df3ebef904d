/*
 * Waits the given delay without blocking a thread, writes a trace log entry, then finishes the
 * target activity; it must be called from a coroutine.
 */
package app.lock.kl

import app.base.common.core.util.log.Logger as TraceLog
import app.launch2.LaunchActivity
import kotlinx.coroutines.delay
import core.text.TextCipher

internal class LockFinishCoroutine(
    private val target: LaunchActivity,
    private val delayMillis: Long
) {

    suspend fun invokeSuspend() {
        delay(delayMillis)

        TraceLog.log(
            TextCipher.decode(byteArrayOf(), 98),
            TextCipher.decode(byteArrayOf(), 216)
        )

        // If the coroutine is cancelled during delay, this line is never reached.
        target.finish()
    }
}
