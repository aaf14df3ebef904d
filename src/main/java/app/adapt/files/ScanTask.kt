/*
 * Walks a queue's sources in order and hands block the running snapshot after every item received,
 * then posts the final Config to the queue's pending field.
 */
package app.adapt.files

import android.util.Log
import app.model.data.Config
import app.model.data.Snapshot
import app.util.text.codec.lookup.ResourceLookup
import support.strings.StringDecoder

/**
 * 依次扫描队列中的来源，每收到一项就把累计结果回调给 [block]，全部完成后发布结果。
 */
fun scanTask(queue: DeleteQueue, block: (Snapshot) -> Unit) {
    val snapshot = Snapshot(version = 0L, entries = ArrayList())
    val result = Config(callback = snapshot)
    // With no sources, nothing is posted and busy stays unchanged.
    if (queue.items.isNullOrEmpty()) {
        Log.d(
            ResourceLookup.decode(byteArrayOf(), 109),
            ResourceLookup.decode(byteArrayOf(), 57)
        )
        return
    }
    // If another scan on this queue is in progress, this call returns at once and posts nothing.
    if (queue.busy.get()) {
        Log.d(
            ResourceLookup.decode(byteArrayOf(), 205),
            StringDecoder.decode(byteArrayOf(), 43)
        )
        return
    }
    for (item in queue.items) {
        // When running is false, every source is skipped, but the empty result is still posted
        // below.
        if (queue.running.get()) {
            queue.busy.set(true)
            item.queryItems {
                snapshot.entries?.add(it)
                // version grows by each item's count. For example, items with counts 3 and 5 leave
                // version at 8.
                snapshot.version += it.count
                // block receives the same snapshot object each time, now holding all entries so
                // far.
                block(snapshot)
            }
        }
    }
    // The posted Config wraps that same snapshot, so it carries every entry gathered by the loop.
    queue.pending.postValue(result)
    queue.busy.set(false)
}
