/*
 * Decides on a background thread whether the online configuration session should be refreshed, and
 * refreshes it through SessionManager when due. startWork bridges a coroutine into a
 * ListenableFuture. The coroutine reads the last response time and status from OnlinePersistence,
 * picks one of two age thresholds and may call SessionManager.update. It then marks the work
 * successful and asks WorkScheduler to queue the next run. The companion builds the tag strings
 * once at class load and holds the thresholds.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.debug.support.DeviceInfo
import app.config.online.OnlinePersistence
import app.config.online.SessionManager
import app.keepalive.scheduler.WorkScheduler
import app.runtime.text.codec.TextCodec
import app.base.common.core.util.log.Logger
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import text.codec.StringCodec

class OlCfgUpdateWork(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {

    companion object {
        /**
         * Both tags are assigned in the init block below, so they exist before any worker instance
         * logs.
         */
        @JvmField val TAG: String
        @JvmField val LOG_TAG: String

        init {
            // Each byte is XOR-chained with the previous one; the first uses a fixed key
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (76 xor bytes[0].toInt()).toByte()
            TAG = String(bytes, Charsets.UTF_8)
            // LOG_TAG is derived from TAG, so TAG must be assigned first.
            LOG_TAG = TextCodec.decodeAppend(byteArrayOf(), 220, StringBuilder(), TAG)
        }

        /**
         * 60 minutes is 3,600,000 ms, used when the stored status does not match.
         */
        @JvmStatic val RETRY_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(60)
        /**
         * 4 hours is 14,400,000 ms, used when the stored status matches.
         */
        @JvmStatic val STALE_THRESHOLD_MILLIS = TimeUnit.HOURS.toMillis(4)

        /**
         * A getter rather than a stored value, so Logger.tag is called on every use.
         */
        private val log
            get() = Logger.tag(LOG_TAG)
    }

    override fun startWork(): ListenableFuture<Result> {
        // The completer is resolved only inside the coroutine, so the returned future stays
        // pending until the IO work reaches the success call.
        return CallbackToFutureAdapter.getFuture { completer ->
            GlobalScope.launch(Dispatchers.IO) {
                val startBytes = byteArrayOf()
                for (i in 16 downTo 1) {
                    startBytes[i] = (startBytes[i].toInt() xor startBytes[i - 1].toInt()).toByte()
                }
                startBytes[0] = (201 xor startBytes[0].toInt()).toByte()
                log.d(String(startBytes, Charsets.UTF_8))

                // When disabled, no check or update happens, yet the work still reports success
                // and reschedules.
                if (DeviceInfo.enabled) {
                    // The absolute value keeps the age positive even if the stored time lies ahead
                    // of the clock. For example, a response 3 hours old gives 10,800,000, below
                    // the 4-hour threshold.
                    val elapsedTime = Math.abs(System.currentTimeMillis() - OnlinePersistence.respAt())
                    val needUpdate: Boolean
                    // A matching status uses the 4-hour threshold. Any other status falls back to
                    // the session check and the 60-minute delay.
                    if (OnlinePersistence.respStatus() == StringCodec.decode(byteArrayOf(), 64)) {
                        if (elapsedTime >= STALE_THRESHOLD_MILLIS) {
                            needUpdate = true
                        } else {
                            log.i(TextCodec.decode(byteArrayOf(), 4)
                                    + elapsedTime + TextCodec.decode(byteArrayOf(), 167)
                                    + STALE_THRESHOLD_MILLIS + ")")
                            needUpdate = false
                        }
                    } else {
                        val session = SessionManager.getSession()
                        if (session == null) {
                            // With no session there is nothing to age, so an update is forced
                            // regardless of elapsed time.
                            needUpdate = true
                        } else if (elapsedTime >= RETRY_DELAY_MILLIS) {
                            needUpdate = true
                        } else {
                            val failBytes = byteArrayOf()
                            for (i in 7 downTo 1) {
                                failBytes[i] = (failBytes[i].toInt() xor failBytes[i - 1].toInt()).toByte()
                            }
                            failBytes[0] = (134 xor failBytes[0].toInt()).toByte()
                            log.i(StringCodec.decode(byteArrayOf(), 135)
                                    + String(failBytes, Charsets.UTF_8)
                                    + StringCodec.decode(byteArrayOf(), 99)
                                    + elapsedTime + StringCodec.decode(byteArrayOf(), 158)
                                    + RETRY_DELAY_MILLIS + ")")
                            needUpdate = false
                        }
                    }

                    // Perform update if needed
                    if (needUpdate) {
                        val updateBytes = byteArrayOf()
                        for (i in 11 downTo 1) {
                            updateBytes[i] = (updateBytes[i].toInt() xor updateBytes[i - 1].toInt()).toByte()
                        }
                        updateBytes[0] = (updateBytes[0].toInt() xor 234).toByte()
                        log.i(String(updateBytes, Charsets.UTF_8))
                        SessionManager.update(false)
                    }
                }

                // Success is reported whether or not an update ran, and it is set before the next
                // run is scheduled.
                completer.set(Result.success())
                WorkScheduler.scheduleOlCfgUpdate(7200L)
            }
            // CallbackToFutureAdapter uses the resolver's return value only as a debug label for
            // the future.
            TAG
        }
    }
}
