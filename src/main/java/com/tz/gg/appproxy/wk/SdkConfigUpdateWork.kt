/*
 * A WorkManager worker that waits for the app config to finish loading and then schedules its own
 * next run. startWork may log and call DeviceInfo.configLoader.init, then a coroutine waits 10 s
 * and checks DeviceInfo.appCfgState once a second, up to ten times. The future is completed with
 * success in every outcome. Only the next delay passed to WorkScheduler depends on the result.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.account.store.session.data.local.SessionStore
import app.debug.support.DeviceInfo
import app.keepalive.scheduler.WorkScheduler
import app.base.common.core.util.log.Logger as TagLogs
import com.google.common.util.concurrent.ListenableFuture
import text.codec.StringCodec
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SdkConfigUpdateWork(context: Context, parameters: WorkerParameters) :
    ListenableWorker(context, parameters) {
    companion object {
        @JvmField
        val baseName: String = byteArrayOf().let { unmask(it, it.size - 1, 42) }

        @JvmField
        val workName: String = StringCodec.decode(byteArrayOf(), 142) + baseName
        private val workManager get() = TagLogs.forTag(workName)

        // Undoes the chained XOR applied to embedded string bytes, then decodes them as UTF-8.
        private fun unmask(bytes: ByteArray, last: Int, key: Int): String {
            // Goes from the end back to index 1, so each byte is XORed with its neighbour before
            // that neighbour changes; index 0 then takes the key.
            for (i in last downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor key).toByte()
            return String(bytes, Charsets.UTF_8)
        }
    }

    override fun startWork(): ListenableFuture<Result> = CallbackToFutureAdapter.getFuture { completer ->

        val deviceInfo = DeviceInfo
        if (DeviceInfo.started) {
            deviceInfo.eventBus.log(unmask(byteArrayOf(), 20, 43))
            DeviceInfo.configLoader.init()
        }
        GlobalScope.launch {
            var retry = 10
            var result = -1
            delay(10000)
            // If the state never settles, the loop runs all 10 times: about 10 s plus 10 × 1 s,
            // ending with retry 0 and result -1.
            while (retry > 0) {
                delay(1000)
                // Exits early on coroutine cancellation or when WorkManager stops the work; result
                // keeps its last value.
                if (!isActive || isStopped) break
                val appCfgState = deviceInfo.appCfgState
                // Failure is tested first, so 1 wins if both flags are set.
                result = when {
                    appCfgState.isFailure -> 1
                    appCfgState.isSuccess -> 0
                    else -> -1
                }
                if (result != -1) break
                retry--
            }
            workManager.info(StringCodec.decode(byteArrayOf(), 1) + retry)
            if (result == 0) {
                completer.set(Result.success())
                workManager.log(unmask(byteArrayOf(), 21, 65))
                WorkScheduler.scheduleSdkConfigUpdate(3600)
            } else {
                // Success is reported even on failure, so WorkManager's backoff retry is not used;
                // the reschedule below takes its place.
                completer.set(Result.success())
                workManager.error(
                    unmask(byteArrayOf(), 21, 120) +
                        StringCodec.decode(byteArrayOf(), 156) + result + ")"
                )
                // Uses the short delay of 15 while SessionStore has no cached key, and 1800
                // otherwise.
                val v = if (SessionStore.getInstance().cachedKey == null) 15L else 1800L
                WorkScheduler.scheduleSdkConfigUpdate(v)
            }
        }
    }

    override fun onStopped() {

    }
}
