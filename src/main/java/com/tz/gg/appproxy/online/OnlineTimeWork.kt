/*
 * Fetches network time in the background and passes it to the callbacks in CallbackRegistry,
 * rerunning every 30 seconds while any callback remains. enqueueDelayed starts the chain. Each
 * doWork run fetches the time and hands it to enqueueAfterPrune, which prunes finished callbacks
 * and queues the next run under the same unique name with REPLACE, so only one run waits at a
 * time.
 */
package com.tz.gg.appproxy.online

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import support.strings.StringDecoder
import ad.timesync.CallbackRegistry
import ad.timesync.NetworkTimeClient
import app.base.core.di.component.holder.AppComponentHolder as BaseAppComponentHolder
import ad.base.common.app.util.log.logd
import ad.base.common.app.util.log.loge
import java.util.concurrent.TimeUnit

class OnlineTimeWork(
    context: Context,
    workerParams: WorkerParameters,
) : Worker(context, workerParams) {

    companion object {
        @JvmField
        val WORK_NAME: String = StringDecoder.decode(byteArrayOf(), 50)

        /**
         * REPLACE cancels any pending run under WORK_NAME, so a second call restarts the
         * countdown: a run due in 30 s is replaced by one due in delaySeconds.
         */
        fun enqueueDelayed(context: Context, delaySeconds: Long) {
            val request = OneTimeWorkRequestBuilder<OnlineTimeWork>()
                .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                .build()

            WorkManager.getInstance(context).enqueueUniqueWork(
                WORK_NAME,
                ExistingWorkPolicy.REPLACE,
                request
            )
        }
    }


    override fun doWork(): Result {

        try {
            val now = NetworkTimeClient.getNetworkTime()
            enqueueAfterPrune(now)
        } catch (e: Exception) {
            WORK_NAME.loge(StringDecoder.decode(byteArrayOf(), 14) + e.printStackTrace())
            // Retrying skips enqueueAfterPrune, so no callback is pruned and WorkManager's backoff
            // decides when the next attempt runs.
            return Result.retry()
        }

        return Result.success()
    }

    /**
     * Passes the current time to every registered callback, drops the ones that
     * report they are done, and schedules the next run while any remain.
     */
    fun enqueueAfterPrune(now: Long) {

        // Ids are collected here and removed after the loop rather than while iterating the keys.
        val toRemove = mutableListOf<String>()
        for (id in CallbackRegistry.callbacks.keys) {
            val callback = CallbackRegistry.callbacks[id]
            // A null lookup is skipped, so an id whose entry has gone is neither called nor
            // removed here.
            if (callback != null && callback.onTime(now))
                toRemove.add(id)
        }

        toRemove.forEach {
            CallbackRegistry.callbacks.remove(it)
        }
        // An empty registry ends the chain, because this method queues no further run.
        if (CallbackRegistry.callbacks.isEmpty()) {
            WORK_NAME.logd(StringDecoder.decode(byteArrayOf(), 130))
            return
        }

        val context = BaseAppComponentHolder.baseAppComponent.application

        val request = OneTimeWorkRequestBuilder<OnlineTimeWork>()
            .setInitialDelay(30, TimeUnit.SECONDS)
            .build()

        WorkManager.getInstance(context).enqueueUniqueWork(
            WORK_NAME,
            ExistingWorkPolicy.REPLACE,
            request
        )

    }
}
