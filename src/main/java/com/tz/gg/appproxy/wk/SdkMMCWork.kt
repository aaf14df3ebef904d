/*
 * A WorkManager worker that, on a background coroutine, logs a message, refreshes the app config
 * when DeviceInfo is initialized, reports success, then asks WorkScheduler to queue its next run,
 * so each run schedules the one after it.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import support.strings.StringDecoder
import app.debug.support.DeviceInfo
import app.keepalive.scheduler.WorkScheduler
import app.base.common.core.util.log.Logger
import com.google.common.util.concurrent.ListenableFuture
import app.util.text.codec.lookup.ResourceLookup
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.roundToLong

class SdkMMCWork(context : Context , parameters : WorkerParameters) : ListenableWorker(context, parameters) {

    companion object {
        val TAG = StringDecoder.decode(byteArrayOf(), 12)
    }

    /**
     * The returned future completes only when the launched coroutine calls completer.set;
     * returning from this lambda does not finish the work.
     */
    override fun startWork(): ListenableFuture<Result> = CallbackToFutureAdapter.getFuture { completer ->
        GlobalScope.launch {
            Logger.tag(TAG).log(ResourceLookup.decode(byteArrayOf(), 14))

            // When DeviceInfo is not initialized, the refresh is skipped but the run still reports
            // success.
            if (DeviceInfo.initialized) {
                DeviceInfo.appConfig.refresh()
            }

            // Success is reported before the next run is scheduled, so the reported result does
            // not depend on the scheduling call.
            completer.set(Result.success())

            // schedule the next run with a small random offset
            val time = (Math.random() * 14).roundToLong() + (30 * 60).toLong()
            // time ranges from 1800 to 1814; for example, a draw of 0.5 gives round(7.0) = 7, plus
            // 1800, for 1807.
            WorkScheduler.scheduleSdkMMC(time)
        }
    }
}
