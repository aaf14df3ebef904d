/*
 * Runs as a WorkManager worker that keeps a daily run counter in a key-value store and reschedules
 * itself. Each run reads the counter record and decides among three cases: first run ever, first
 * run after 01:00:01 of the day following the record's last update, or a repeat run within that
 * window. The first two cases log a lifecycle event and write a new count. The worker then reports
 * success and schedules the next run for 01:00:01 tomorrow through WorkScheduler.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.debug.support.AppLifecycleDispatcher
import app.keepalive.scheduler.WorkScheduler
import app.repo.kv.CacheFileLocator
import base.common.lib.core.log.ext.logNw
import com.google.common.util.concurrent.ListenableFuture
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AppAliveWork(context: Context, parameters: WorkerParameters) :
    ListenableWorker(context, parameters) {

    override fun startWork(): ListenableFuture<Result> {
        // The future is resolved from a GlobalScope coroutine on the IO dispatcher, so startWork
        // returns at once.
        return CallbackToFutureAdapter.getFuture(WorkStarter)
    }

    private object WorkStarter : CallbackToFutureAdapter.Resolver<Result> {
        /**
         * The returned unique work name is only the label CallbackToFutureAdapter shows in the
         * future's toString.
         */
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {
            GlobalScope.launch(Dispatchers.IO) {
                logger.debug(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 208))
                val kv = CacheFileLocator.KvLite
                val key = countKey
                var info = kv.get(key)
                var now = Calendar.getInstance()
                // A missing record and a stored count of zero both count as the first run, and the
                // count is set to 1.
                if (info == null || info.int1 == 0) {
                    /*首次运行*/
                    logger.debug("${o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 132)}${info?.int1})")
                    AppLifecycleDispatcher.logEvent(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 42))
                    kv.putInt(key, 1)
                } else {
                    val last = Calendar.getInstance().apply { timeInMillis = info.updatedAt }
                    // The threshold is 01:00:01 on the day after the last update. An update at
                    // 23:30 on day D gives D+1 01:00:01, so a run at 00:30 on D+1 still counts as
                    // the same day.
                    val midnight = Calendar.getInstance().apply {
                        timeInMillis = info.updatedAt
                        add(Calendar.DATE, 1)
                        set(Calendar.HOUR_OF_DAY, 1)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 1)
                        set(Calendar.MILLISECOND, 0)
                    }
                    logger.info(
                        WorkScheduler.formatDateTime(last) +
                            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 17) +
                            WorkScheduler.formatDateTime(midnight) +
                            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 47) +
                            WorkScheduler.formatDateTime(now)
                    )
                    // A run exactly at the threshold does not count, because after is strict.
                    if (now.after(midnight)) {
                        /*今天第一次运行*/
                        logger.debug(
                            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 94) + info.int1 +
                                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 226) + (info.int1 + 1) + ")"
                        )
                        AppLifecycleDispatcher.logEvent(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 7))
                        // Only this branch and the first-run branch change the stored count. A
                        // repeat run only logs a warning.
                        kv.putInt(key, info.int1 + 1)
                    } else {
                        /*非首次执行，无需执行初始化*/
                        logger.warn(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 122) + info.int1 + ")")

                    }
                }

                // 执行每天凌晨1:00:1的定时
                completer.set(Result.success())
                // Success is reported before the next run is scheduled, so scheduling happens
                // after the work is already complete.
                val tomorrow = Calendar.getInstance()
                // Today's date at 01:00:01 plus one day. Milliseconds keep the current value. At
                // 14:00 on day D this gives D+1 01:00:01, about 11 hours ahead.
                tomorrow.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE), 1, 0, 1)
                tomorrow.add(Calendar.DATE, 1)

                // The delay is measured from a fresh clock read, not from now.
                val _1d = tomorrow.timeInMillis - System.currentTimeMillis()
                logger.debug(
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 176) +
                        WorkScheduler.formatDateTime(tomorrow) +
                        o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 135) +
                        "${_1d / 1000 / 60 / 60}:${(_1d / 1000 / 60) - (_1d / 1000 / 60 / 60) * 60}:${(_1d / 1000) - (_1d / 1000 / 60) * 60}" +
                        ")"
                )
                // Integer division truncates the delay to whole seconds.
                WorkScheduler.scheduleAppAlive(_1d / 1000)
            }
            return uniqueWorkName
        }
    }

    companion object {
        /**
         * The logger is rebuilt on each access because it is a getter.
         */
        private val logger get() = uniqueWorkName.logNw()

        val uniqueWorkName: String

        private val countKey: String

        // 还原加密的字符串常量
        init {
            val bs = byteArrayOf()
            // Walks from the last byte down to index 1, XORing each byte with the byte before it,
            // which has not been changed yet.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            // The first byte has no predecessor, so it is XORed with a fixed constant instead.
            bs[0] = (70 xor bs[0].toInt()).toByte()
            uniqueWorkName = String(bs, Charsets.UTF_8)
            val bs1 = byteArrayOf()
            for (i in bs1.size - 1 downTo 1) {
                bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
            }
            bs1[0] = (191 xor bs1[0].toInt()).toByte()
            countKey = String(bs1, Charsets.UTF_8)
        }
    }
}
