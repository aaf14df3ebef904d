/*
 * A WorkManager task that handles a missing network and a missing session by refreshing the
 * session and rescheduling itself with a growing delay. When the network is available, or a
 * session already exists, it only logs. The shared runCount in the companion drives the delay
 * steps. scheduleUpdate enqueues a run under the same unique name, so with REPLACE only one
 * request under that name stays pending.
 */
package com.tz.gg.appproxy.at.work

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.util.NetworkUtil
import app.session.auth.SessionStore
import app.base.core.di.component.holder.AppComponentHolder
import app.base.common.core.util.log.Logger
import java.util.concurrent.TimeUnit

class ATOnlineUpdateWork(
    context: Context,
    parameters: WorkerParameters,
) : Worker(context, parameters) {

    override fun doWork(): Result {
        try {
            if (!NetworkUtil.isNetworkAvailable()) {
                // With no network but an existing session, nothing is rescheduled and the work
                // ends here.
                if (SessionStore.getSession() != SessionStore.EMPTY_SESSION) {
                    Logger.log(
                        o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 9),
                        o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 208),
                    )
                    return Result.Success()
                }

                // for retry
                SessionStore.refresh()
                // runCount lives in the companion, so the count carries over between worker
                // instances in the same process.
                runCount++

                val builder = OneTimeWorkRequestBuilder<ATOnlineUpdateWork>()
                    .setInitialDelay(if (runCount < 10) 60L else if (runCount < 50) 120L else 600L, TimeUnit.SECONDS)

                // Same unique name as scheduleUpdate, so REPLACE cancels any request still pending
                // under it.
                WorkManager.getInstance(AppComponentHolder.baseAppComponent.application)
                    .enqueueUniqueWork(
                        o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 111),
                        ExistingWorkPolicy.REPLACE,
                        builder.build(),
                    )
            } else {
                Logger.log(
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 132),
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 101),
                )
            }
        } catch (e: Exception) {
            Logger.logError(
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 20),
                e.printStackTrace().toString(),
            )
        }

        // Every path, including a caught exception, returns success. Retrying therefore comes only
        // from the re-enqueue above, never from WorkManager's own retry.
        return Result.Success()
    }

    companion object {
        var runCount = 1

        init {
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 251)
        }

        /**
         * delaySeconds sets only the initial delay. runCount is left unchanged.
         */
        fun scheduleUpdate(context: Context, delaySeconds: Long) {
            WorkManager.getInstance(context)
                .enqueueUniqueWork(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 111), ExistingWorkPolicy.REPLACE, OneTimeWorkRequestBuilder<ATOnlineUpdateWork>()
                    .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                    .build())
        }
    }
}
