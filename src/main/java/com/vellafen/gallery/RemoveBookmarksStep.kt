/*
 * Logs an analytics event, then queues cleanup of each recycled bookmark off the main thread. Each
 * bookmark is wrapped in a RecycledItemHolder, and that holder's item in a Task.Holder, before
 * being handed to a RecycledItemCleaner. The step resumes with true once the loop has enqueued
 * every bookmark. With an empty list, it resumes at once.
 */
package com.vellafen.gallery

import androidx.lifecycle.lifecycleScope
import app.base.core.common.step.helper.StepRunner
import common.analytics.event.track.EventTracker
import app.data.model3.Bookmark
import app.task.queue2.SerialTaskQueue
import app.task.queue2.Task
import app.gallery.job.recycled.RecycledItemCleaner
import app.gallery.job.recycled.RecycledItemHolder
import text.codec.StringCodec
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemoveBookmarksStep(private val listener: RecycledClickListener, private val bookmarks: List<Bookmark>) : StepRunner.Step() {

    override suspend fun execute(): Any? = suspendCoroutine { continuation ->
        val stepContinuation = StepRunner.StepContinuation(continuation)
        EventTracker.onEvent(StringCodec.decode(byteArrayOf(), 204))
        // The enqueue loop runs on Dispatchers.IO, so queuing many items does not block the main
        // thread.
        listener.activity.lifecycleScope.launch(Dispatchers.IO) {
            for (bookmark in bookmarks) {
                // A separate SerialTaskQueue instance is created for each bookmark.
                SerialTaskQueue().enqueue(RecycledItemCleaner(Task.Holder(RecycledItemHolder(bookmark).item)))
            }
            stepContinuation.resume(true)
        }
    }
}
