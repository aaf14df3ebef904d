package app.cache.tasks

import app.adapt.files.DeleteQueue
import app.adapt.files.JunkScanLambda
import app.adapt.files.scanTask
import app.model.data.AppSizeInfo
import app.model.data.Snapshot

// What the registry asks of a registered scan queue: the queue is kept under its priority (the type the
// callers deliver results to), scans its sources and deletes the files it is given back.

/** The type a queue is registered under: its priority. */
val DeleteQueue.type: Int
    get() = priority

/** Runs the queue's scan, posting its stages and what it found to [DeleteQueue.pending]. */
suspend fun DeleteQueue.start() {
    JunkScanLambda(this)()
}

/** Deletes the given files and reports the bytes freed and the files deleted to the queue's callback. */
fun DeleteQueue.onResults(results: List<AppSizeInfo>) {
    var freed = 0L
    val deleted = ArrayList<AppSizeInfo>()
    for (info in results) {
        if (DeleteQueue.tryDelete(this, info)) {
            freed += info.cacheSize
            deleted.add(info)
        }
    }
    callback?.onResult(freed, deleted)
}

/** Scans the queue's sources, handing each file found to [onItem]. */
fun DeleteQueue.scan(onItem: (AppSizeInfo) -> Unit) {
    items?.forEach { source ->
        source.queryItems { group -> group.children?.forEach(onItem) }
    }
}

/** Scans the queue's sources, handing the growing snapshot to [onResult] after each group. */
fun DeleteQueue.snapshot(onResult: (Snapshot) -> Unit) {
    scanTask(this, onResult)
}
