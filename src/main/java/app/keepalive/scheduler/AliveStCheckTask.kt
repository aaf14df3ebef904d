/*
 * Re-arms the single alive-status work item only when no earlier one is still pending or running.
 * WorkScheduler.scheduleAliveStCheck registers this task as the completion listener of a
 * unique-work query, so run reads an already completed future.
 */
package app.keepalive.scheduler

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.common.util.concurrent.ListenableFuture
import com.tz.gg.appproxy.wk.AliveStWork
import app.debug.support.AppInfo
import support.strings.StringDecoder
import support.text.TextDecoder

class AliveStCheckTask(
    private val future: ListenableFuture<List<WorkInfo>>,
    private val delaySeconds: Long,
    private val workManager: WorkManager
) : Runnable {

    override fun run() {
        // If the list is empty, the result is null or reading it fails, the value is null and the
        // code goes on to enqueue.
        val workInfos = try {
            future.get()?.firstOrNull()
        } catch (e: Throwable) {
            null
        }

        // Enqueued, blocked or running work counts as unfinished, so the existing item is left
        // untouched.
        if (workInfos != null && !workInfos.state.isFinished()) {
            AppInfo.logger().debug(AliveStWork.logTag + StringDecoder.decode(byteArrayOf(), 65))
            return
        }

        val builder = WorkScheduler.buildWorkRequest(
            OneTimeWorkRequest.Builder(AliveStWork::class.java),
            delaySeconds
        )
        // Replaces the network constraint that buildWorkRequest sets. The backoff and initial
        // delay stay.
        val workRequest = builder.setConstraints(Constraints.NONE).build()

        workManager.enqueueUniqueWork(
            AliveStWork.logTag,
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
        AppInfo.logger().info(TextDecoder.decode(byteArrayOf(), 245) + delaySeconds
                + StringDecoder.decode(byteArrayOf(), 219))
    }
}
