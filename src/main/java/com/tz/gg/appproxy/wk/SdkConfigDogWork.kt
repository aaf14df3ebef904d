/*
 * A WorkManager worker that, once device info is initialized, checks for a config value, a session
 * value and a device session, and schedules follow-up work for each one that is missing. It then
 * reports success, prunes finished work and schedules the next config update. All of this runs in
 * a coroutine on AppScope, and the returned future completes only when that coroutine sets the
 * result.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import ad.loader2.Snack.ConfigEvents
import app.base.common.core.util.log.Logger
import app.debug.support.DeviceInfo
import app.config.online.SessionManager
import app.keepalive.scheduler.WorkScheduler
import com.strings.concat.core.ConcatDecoder
import strings.cipher.ByteDecoder
import coroutine.scope.AppScope
import kotlinx.coroutines.launch
import o0OoOOo0.oOOo0o0.o00OOOO0

class SdkConfigDogWork(context: Context, workerParams: WorkerParameters) :
    ListenableWorker(context, workerParams) {

    companion object {
        // Decoded in place: every byte is XOR-ed with the byte before it
        val logTag: String = byteArrayOf().let { bytes ->
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 0).toByte()
            String(bytes, Charsets.UTF_8)
        }

        /**
         * This uses logTag, so it relies on companion properties being initialized in declaration
         * order.
         */
        val workName = ConcatDecoder.decodeConcat(byteArrayOf(), 58, StringBuilder(), logTag)

        private fun getWorkHandle(): Logger.Instance {
            return Logger.getLogger(workName)
        }
    }

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture {
            AppScope.launch {
                // When device info is not initialized, every check is skipped, but the worker
                // still succeeds and schedules the next update.
                if (DeviceInfo.initialized) {
                    if (ConfigEvents.getInstance().config.value == null) {
                        getWorkHandle().warn(logTag + ByteDecoder.decode(byteArrayOf(), 218))
                        WorkScheduler.scheduleSdkConfigDog(0L)
                    } else {
                        getWorkHandle().info(logTag + ByteDecoder.decode(byteArrayOf(), 16))
                    }
                    if (SessionManager.getSessionValue() == null) {
                        WorkScheduler.scheduleOlCfgUpdate(3L)
                        getWorkHandle().info(ByteDecoder.decode(byteArrayOf(), 213))
                    }
                    if (DeviceInfo.getSession() == null) {
                        WorkScheduler.scheduleSdkMMC(1L)
                        getWorkHandle().info(
                            o00OOOO0.ooO0OO0O(byteArrayOf(), 68)
                        )
                    }
                }
                // The result is set before pruneWork and the next scheduling, so anything those
                // calls do cannot change the reported result.
                it.set(Result.success())
                WorkManager.getInstance(applicationContext).pruneWork()
                WorkScheduler.scheduleSdkConfigUpdate(15L)
            }
        }
    }
}
