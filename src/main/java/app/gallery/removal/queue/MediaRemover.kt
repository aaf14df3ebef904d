/*
 * Removes track entries one at a time from a FIFO queue. enqueueAll wraps each item's appInfo in a
 * RemoveTask and starts processNext, which takes the head task, records it as currentTask and
 * passes it to performRemove. performRemove submits a removal job and, depending on the status the
 * job reports, either succeeds at once or parks a resume action on the task. onActivityResult with
 * request code 100 runs that parked action, which retries the removal on RESULT_OK and fails it
 * otherwise. Each finished task reports its entry or null to the caller's consumer, and then the
 * next task starts.
 */
package app.gallery.removal.queue

import android.app.Activity
import android.content.Context
import app.core.log.AppLog
import app.model4.TrackEntry
import app.task.queue2.SerialTaskQueue
import app.task.queue2.Task
import app.gallery.job.recycled.JobContextHolder
import app.gallery.job.recycled.MediaRemover as RemoveJob
import app.model.data.AppSizeInfo
import app.model.data.Consumer
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue

class MediaRemover {

    /**
     * Tasks not yet started; processNext takes from the head, so tasks run in the order enqueueAll
     * added them.
     */
    val pendingTasks = LinkedBlockingQueue<RemoveTask>()
    /**
     * Set by processNext before performRemove runs, because onActivityResult reads it to find
     * which parked callback to resume.
     */
    var currentTask: RemoveTask? = null

    companion object {
        const val DEFAULT_FLAGS = 0

        init {
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 101)
        }
    }

    /**
     * callback stays null until a status with ordinal 1 stores a resume action on it.
     */
    class RemoveTask(
        val item: TrackEntry,
        var callback: ((Boolean) -> Unit)? = null
    ) {
        // Tasks are considered equal when they refer to the same track id.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            other as RemoveTask
            // Equality and hashCode both use only trackId, so two task instances for the same
            // track count as the same task in queue lookups and removals.
            return item.trackId == other.item.trackId
        }

        override fun hashCode(): Int = Objects.hash(item.trackId)

        override fun toString(): String {
            val builder = StringBuilder()
                .append(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 6)).append(item)
                .append(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 232)).append(callback)
            return o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oOOO00o0(byteArrayOf(-70), 147, builder)
        }
    }


    /**
     * Items whose appInfo is null are skipped without a report. processNext is called once, after
     * every task has been queued.
     */
    fun enqueueAll(context: Context,items: List<AppSizeInfo>, callback: Consumer<TrackEntry?>) {
        items.forEach { item ->
            item.appInfo?.let {
                val task = RemoveTask(it)
                pendingTasks.add(task)
            }
        }

        processNext(context,callback)
    }

    /**
     * Result reaches callback asynchronously through the job's status callback. With status
     * ordinal 0 it reports true. With ordinal 1 it reports nothing yet and parks a retry on the
     * task. Any other ordinal calls neither, so the consumer is not called for that status.
     */
    fun performRemove(context: Context,task: RemoveTask, callback: Consumer<Boolean>) {
        AppLog.debug(
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 237),
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 139) + task.item.trackId
        )

        val item = task.item
        // A fresh SerialTaskQueue is created for each attempt, including each retry.
        val taskQueue = SerialTaskQueue()



        val binding = JobContextHolder(item,
            context,
            callback = { status: RemoveStatus ->
                // 0: removed right away; 1: removal waits for the result passed to onActivityResult
                when (status.ordinal) {
                    0 -> {
                        AppLog.debug(
                            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 203),
                            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 18)
                        )
                        callback.accept(true)
                    }
                    1 -> {
                        AppLog.debug(
                            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 63),
                            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 22)
                        )

                        // Replaces any earlier parked action. The same task object is kept, so
                        // currentTask still reaches this closure.
                        task.callback = { ok ->
                            AppLog.debug(
                                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 124),
                                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 107) + task.item.trackId +
                                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 162) + ok
                            )
                            if (ok) {
                                // A retry is a full new attempt with the same task and consumer,
                                // so it can park again if the job reports ordinal 1 again.
                                performRemove(context,task, callback)
                            } else {
                                callback.accept(false)
                            }
                        }

                    }
                    else -> {}
                }
            }
        )

        taskQueue.enqueue(RemoveJob(Task.Holder(binding.item), binding.context, binding.callback))


    }
    fun processNext(context: Context, callback: Consumer<TrackEntry?>) {
        AppLog.debug(
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 240),
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 42) + pendingTasks.size
        )

        // An empty queue ends the chain and reports nothing more.
        if (pendingTasks.isEmpty()) return

        val task = pendingTasks.poll() ?: return
        AppLog.debug(
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 123),
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 140) + task.item.trackId
        )
        currentTask = task

        pendingTasks.remove(task)



        // Chains the tasks. For items A, B and C where only B fails, the consumer receives A, then
        // null, then C, and after C the empty queue stops the chain.
        performRemove(context,task, object : Consumer<Boolean> {
            override fun accept(success: Boolean) {
                AppLog.debug(
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 1),
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 174) + task.item.trackId +
                        o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 99) + success
                )
                if (success) {
                    callback.accept(task.item)
                } else {
                    callback.accept(null)
                }
                processNext(context,callback)
            }
        })

    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        // Any other request code is ignored, and the parked callback stays pending.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                AppLog.debug(
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 221),
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 46) + currentTask?.item?.trackId
                )
                // Logs when there is no pending callback to resume
                currentTask?.callback?.invoke(true) ?: AppLog.debug(
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 210),
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 79)
                )

            } else {
                AppLog.debug(
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 164),
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 35) + currentTask?.item?.trackId
                )
                // Every result code other than RESULT_OK, including a cancel, resumes with false,
                // so the task reports null. The log runs only when currentTask or its callback is
                // null, because invoke returns Unit.
                currentTask?.callback?.invoke(false) ?: AppLog.debug(
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 57),
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 206)
                )
            }

        }
    }

}
