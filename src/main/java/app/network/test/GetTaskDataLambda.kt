/*
 * Starts a network speed test and suspends until the download closes. It reads a session value,
 * parses it with Gson into NetworkUrls and takes wifiUrl, falling back to a fixed URL when that is
 * missing. It then stops any earlier manager, wires a new NetworkDownloadManager to a
 * DownloadProgressListener2 that holds the continuation, and downloads through a wrapper listener
 * that forwards every callback. Once the coroutine resumes, progressLiveData is set to 60.
 */
package app.network.test

import app.config.online.SessionManager
import app.data.model.NetworkUrls
import app.dialog.LogHelper
import app.network.progress.ProgressListener
import app.util.ScopeUtil
import com.google.gson.Gson
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import androidx.lifecycle.LifecycleOwner

suspend fun NetworkTestViewModel.getTaskData(
    taskConfig: LifecycleOwner
): Boolean {
    LogHelper.logError(
        o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 234),
        o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 180)
    )
    // Replaces any earlier job, so the view model holds only the job from the latest call.
    job?.cancel()
    job = ScopeUtil.launchTask(this) { }
    // Only the listener's onClose resumes this; onFailed and onDone stop the manager but do not
    // resume the caller.
    return suspendCoroutine { continuation ->

        val taskData = SessionManager.instance.getSessionValue(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 89))
        LogHelper.logError(
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 250),
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 37) + taskData
        )

        var networkUrls: NetworkUrls? = null
        // If parsing throws, networkUrls stays null, and Gson also returns null for a null session
        // value, so url becomes null and the fallback below is used.
        try {
            networkUrls = Gson().fromJson(taskData, NetworkUrls::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        var url: String? = networkUrls?.wifiUrl

        LogHelper.logError(
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 155),
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 226) + url
        )

        if (url.isNullOrEmpty()) {
            url = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 102)
        }

        LogHelper.logError(
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 21),
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 182) + url
        )

        // 停止之前的下载任务
        downloadManager?.stop()

        val startTime = System.currentTimeMillis()
        // Starting at 0 lets the first progress update pass the 50 ms throttle.
        val lastUpdateTime = Ref.LongRef()
        lastUpdateTime.element = 0L

        val downloadManager2 = NetworkDownloadManager(taskConfig)

        downloadManager2.listener = DownloadProgressListener2(
            url,
            lastUpdateTime,
            startTime,
            continuation,
            viewModel = this@getTaskData,
            taskConfig = taskConfig
        )

        // 标记为运行中
        downloadManager2.running.set(true)

        var lastLength = 0L
        var totalLength = 0L
        // 开始下载测试文件
        downloadManager2.download(url, object : ProgressListener {
            override fun update(progress: Long, length: Long, percentComplete: Long) {
                // 累计下载量后交给管理器的监听
                totalLength += length - lastLength
                lastLength = length
                downloadManager2.listener?.update(progress, totalLength, percentComplete)
            }

            override fun onClose() {
                downloadManager2.listener?.onClose()
            }

            override fun onFailed(throwable: Throwable) {
                downloadManager2.listener?.onFailed(throwable)
            }

            override fun onDone(success: Boolean) {
                downloadManager2.listener?.onDone(success)
            }
        })
        // This is stored after the download starts, and the listener's stop calls in onFailed and
        // onDone act on this field.
        this.downloadManager = downloadManager2
    }.also {
        // 先显示60%进度
        progressLiveData.value = 60f
    }

}
