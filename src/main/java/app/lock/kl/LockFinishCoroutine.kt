package app.lock.kl

import app.common.log.TraceLog
import app.launch.LaunchActivity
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

        target.finish()
    }
}
