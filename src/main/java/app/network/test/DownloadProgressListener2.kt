/*
 * Receives progress from the speed-test download and turns it into a speed reading on the view
 * model. Updates are throttled to one per 50 ms through a LongRef that the caller creates. Each
 * accepted update divides the byte count by the seconds since startTime and posts the result to
 * speedLiveData. A failure posts a -1 entry carrying the error message and stops the view model's
 * download manager, completion also stops it, and closing resumes the caller's suspended coroutine
 * with true.
 */
package app.network.test

import app.context.value.NamedValue
import app.dialog.LogHelper
import app.network.progress.ProgressListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import androidx.lifecycle.LifecycleOwner

class DownloadProgressListener2 constructor(
    url: String?,
    private val lastUpdateTime: Ref.LongRef,
    val startTime: Long,
    private val continuation: Continuation<Boolean>,
    private val viewModel: NetworkTestViewModel,
    private val taskConfig: LifecycleOwner
) : ProgressListener {

    override fun update(progress: Long, length: Long, percentComplete: Long) {
        val currentTime = System.currentTimeMillis()
        // 限制更新频率为 50ms 一次
        if (currentTime - lastUpdateTime.element < 50) {
            return
        }
        // The time is recorded only for accepted updates, so the 50 ms gap is measured from the
        // last update that got through.
        lastUpdateTime.element = currentTime

        val elapsedTime = (currentTime - startTime) / 1000.0f // 秒
        // The length here is the running total from getTaskData's wrapper; for example 2,000,000
        // bytes after 4,000 ms gives 2,000,000 / 4.0 = 500,000 bytes per second.
        val speed = (length / elapsedTime).toLong()
        LogHelper.logError(
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 25),
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 160) + speed
        )
        viewModel.speedLiveData.postValue(
            NamedValue(
                0,
                name = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 143),
                value = speed
            )
        )
    }

    override fun onClose() {
        // This is the only callback that resumes getTaskData, which stays suspended until it runs.
        continuation.resume(true)
    }

    override fun onFailed(throwable: Throwable) {
        LogHelper.logError(
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 90),
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 100)
        )
        // LiveData's setValue applies the value at once and must be called on the main thread,
        // unlike the postValue used in update.
        viewModel.speedLiveData.setValue(NamedValue(-1, throwable.message))
        viewModel.downloadManager?.stop()
    }

    override fun onDone(success: Boolean) {
        LogHelper.logError(
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 31),
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 201)
        )
        // getTaskData stores the manager that drives this listener in downloadManager, so this
        // stops that same download.
        viewModel.downloadManager?.stop()
    }
}
