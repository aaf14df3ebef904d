package app.startup.task

import app.permission.request.PermissionRequester
import support.strings.StringDecoder
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation

/**
 * Resumes [result] with `true` once the shared counter has dropped to zero or below.
 */
internal class AdConfig(
    private val channelPrefs: AtomicInteger,
    private val result: Continuation<Boolean>) : Runnable {

    override fun run() {
        PermissionRequester.logger.info(
            StringDecoder.decode(byteArrayOf(), 124) + channelPrefs.get(),
        )
        if (channelPrefs.get() <= 0) {
            result.resumeWith(Result.success(true))
        }
    }
}
