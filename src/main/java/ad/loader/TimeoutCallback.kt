/*
 * Runs a single pending timeout. startTimer replaces any earlier job with a coroutine on the main
 * dispatcher that waits the given time and then calls onTimeout. cancelTimer stops that job and
 * clears it.
 */
package ad.loader

import com.app.base.ad.logger.log
import com.app.base.ad.model.LogCategory
import app.util.text.codec.bytes.ByteStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import support.strings.StringDecoder

/**
 * 超时回调
 */
abstract class TimeoutCallback {

    /**
     * Holds the current pending job. cancelTimer sets it to null, but a fired timeout leaves it
     * set.
     */
    var timeoutJob: Job? = null

    fun startTimer(timeoutMillis: Long) {
        LogCategory.AD.log(
            ByteStringDecoder.decode(byteArrayOf(), 59),
            StringDecoder.decode(byteArrayOf(), 178) + timeoutMillis
        )

        // The old job is cancelled before the zero check, so startTimer(0) or a negative value
        // stops an earlier timer and starts nothing. The field then still holds the cancelled job.
        timeoutJob?.cancel()
        if (timeoutMillis <= 0) return

        // 延时结束后在主线程触发超时
        val timer: suspend () -> Unit = {
            delay(timeoutMillis)
            LogCategory.AD.log(
                StringDecoder.decode(byteArrayOf(), 234),
                StringDecoder.decode(byteArrayOf(), 60)
            )
            onTimeout()
        }
        // GlobalScope is not tied to any lifecycle, so only cancellation or the end of the delay
        // stops the job. onTimeout always runs on the main thread.
        timeoutJob = GlobalScope.launch(Dispatchers.Main) {
            timer()
        }
    }

    fun cancelTimer() {
        // With no job held, it returns without logging.
        if (timeoutJob == null) return // 无计时

        LogCategory.AD.log(
            ByteStringDecoder.decode(byteArrayOf(), 73),
            StringDecoder.decode(byteArrayOf(), 60)
        )
        timeoutJob?.cancel()
        timeoutJob = null
    }

    abstract fun onTimeout()

}
