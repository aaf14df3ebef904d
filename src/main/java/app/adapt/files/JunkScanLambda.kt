/*
 * Runs one scan pass on the IO dispatcher over the delete queue's items and gathers their query
 * results into a shared Snapshot. It posts a Config with retries set to 100, attaches the snapshot
 * as its callback, and then returns early through startScan if the queue is empty or already busy.
 * Otherwise it marks the queue busy, collects results per item and posts the same Config again
 * with retries set to 102. The busy flag is cleared in a finally block.
 */
package app.adapt.files

import android.util.Log
import app.debug.support.AppLifecycleDispatcher
import app.model.data.Config
import app.model.data.Snapshot
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal class JunkScanLambda(private val deleteQueue: DeleteQueue) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            val config = Config().apply { retries = 100 }

            deleteQueue.pending.post(config)
            Log.d(
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 57),
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 35)
            )
            AppLifecycleDispatcher.logEvent(
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 216)
            )
            // Starts at version 0 with an empty list; since it is the config's callback, anything
            // holding the config sees entries as they are added.
            val snapshot = Snapshot(version = 0L, entries = ArrayList())
            config.callback = snapshot

            val queue = deleteQueue.items
            // Both early exits return before the try block, so busy is left exactly as it was.
            if (queue.isNullOrEmpty()) {
                Log.d(
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 195),
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 213)
                )
                DeleteQueue.startScan(deleteQueue, config)
                return@withContext
            }

            if (deleteQueue.busy.get()) {
                DeleteQueue.startScan(deleteQueue, config)
                Log.d(
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 178),
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 177)
                )
                return@withContext
            }

            try {
                for (item in queue) {
                    // Uses continue, not break, so every item is still visited but none is queried
                    // while running is false.
                    if (!deleteQueue.running.get()) continue
                    deleteQueue.busy.set(true)
                    // Each result is appended and its count summed into version, so counts 3 and 4
                    // give version 7. finishScan runs once per result, and once more followed by a
                    // 100 ms pause when queryItems returns true.
                    if (item.queryItems {
                            snapshot.entries?.add(it)
                            snapshot.version += it.count
                            DeleteQueue.finishScan(deleteQueue, config)
                        }) {
                        DeleteQueue.finishScan(deleteQueue, config)
                        delay(100L)
                    }
                }

                config.retries = 102
                deleteQueue.pending.post(config)
                Log.d(
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 254),
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 210)
                )
                AppLifecycleDispatcher.logEvent(
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 183)
                )
            } finally {
                // Runs even if the loop throws or the coroutine is cancelled during delay.
                deleteQueue.busy.set(false)
            }
        }
    }
}
