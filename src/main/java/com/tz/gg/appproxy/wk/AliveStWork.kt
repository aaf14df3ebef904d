package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/** The alive-state worker that `WorkScheduler.scheduleAliveStCheck` keeps enqueued under [logTag]; its callers give it no other work. */
class AliveStWork(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {

    override fun doWork(): Result = Result.success()

    companion object {
        @JvmField
        val logTag: String = AliveStWork::class.java.simpleName
    }
}
