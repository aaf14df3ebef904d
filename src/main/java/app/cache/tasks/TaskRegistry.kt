/*
 * Keeps one shared registry of ScanTask objects keyed by their type and runs their work on IO
 * threads. register and runScan store a task under its type, while schedule never stores one.
 * deliverResults reaches only a task that is already stored. register, deliverResults and schedule
 * return at once while the work runs through ScopeLauncher.launchIO, but runScan suspends until
 * snapshot finishes.
 */
package app.cache.tasks

import app.adapt.files.DeleteQueue as ScanTask
import app.model.data.AppSizeInfo
import app.model.data.Snapshot
import app.storage.util.ScopeLauncher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class TaskRegistry {
    companion object {
        /**
         * Built once, under a lock, on first access, and getInstance returns this same object.
         */
        @get:JvmName("instanceValue") val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TaskRegistry() }

        init {
            // Decoded value is not used
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 133)
        }

        fun getInstance(): TaskRegistry = instance
    }

    /**
     * Storing a second task with the same type replaces the first one but keeps the entry's
     * original place in the order.
     */
    val pendingTasks: MutableMap<Int, ScanTask> by lazy { LinkedHashMap<Int, ScanTask>() }

    fun register(task: ScanTask) {
        pendingTasks[task.type] = task
        ScopeLauncher.launchIO {
            task.start()
        }
    }

    fun deliverResults(type: Int, results: List<AppSizeInfo>) {
        val task = pendingTasks[type]
        // Results for a type that has no stored task are dropped.
        if (task != null) {
            ScopeLauncher.launchIO {
                task.onResults(results)
            }
        }
    }

    fun schedule(task: ScanTask, onItem: (AppSizeInfo) -> Unit) {
        ScopeLauncher.launchIO {
            task.scan(onItem)
        }
    }

    suspend fun runScan(task: ScanTask, onResult: (Snapshot) -> Unit) {
        pendingTasks[task.type] = task
        withContext(Dispatchers.IO) {
            task.snapshot(onResult)
        }
    }
}
