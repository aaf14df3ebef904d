/*
 * Runs a WorkManager job that checks network reachability by opening a TCP connection to port 80
 * on a decoded host, and stores the outcome in NetworkUpdateScheduler.enabled. startWork hands the
 * shared WorkStarter resolver to CallbackToFutureAdapter, whose attachCompleter starts the probe
 * on the IO dispatcher and returns at once. Both the success and the failure path complete the
 * future with success, then ask NetworkUpdateScheduler to schedule the next check, with a shorter
 * delay after a failure.
 */
package com.mc.cpyr.lib_common.http

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.award.core.feature.update.NetworkUpdateScheduler
import app.base.common.core.util.log.Logger
import app.keepalive.scheduler.WorkScheduler
import com.google.common.util.concurrent.ListenableFuture
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NetworkUpdate(context: Context, parameters: WorkerParameters): ListenableWorker(context, parameters) {

    object WorkStarter : CallbackToFutureAdapter.Resolver<Result> {

        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {
            // Probes connectivity with a plain TCP connection and reschedules the next check
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val socket = Socket().apply {
                        soTimeout = 5000
                    }
                    socket.connect(InetSocketAddress(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(81, 84, 90, 66, 98, 119, 49, 115, 66, 87, 69, 85, 79, 108, 107, 50, 87, 119, 61, 61, 10), 54), 80))
                    // connect returns only once the connection is made and throws otherwise, so
                    // this is true whenever reached.
                    val isConnected = socket.isConnected
                    socket.close()
                    logger.info(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 215) + isConnected)
                    NetworkUpdateScheduler.enabled = isConnected
                } catch (e: Exception) {
                    logger.warning(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 8))
                    NetworkUpdateScheduler.enabled = false
                    // The future is completed before the retry is queued; a failed probe schedules
                    // the next one with 1500L instead of the 60-second offset used on success.
                    completer.set(Result.success())
                    NetworkUpdateScheduler.scheduleUpdate(1500L)
                    return@launch
                }
                completer.set(Result.success())
                NetworkUpdateScheduler.scheduleUpdate(WorkScheduler.secondsOffset(60).toLong())
            }
            // The returned object only labels the future for debugging and has no effect on its
            // result.
            return o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 99)
        }
    }

    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(WorkStarter)
    }

    companion object {
        init {
            // Decodes a string at class load; the result is not used
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 224)
        }

        /**
         * As a getter, this looks the logger up on every access instead of storing it.
         */
        private val logger
            get() = Logger.getLogger(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 122))
    }
}
