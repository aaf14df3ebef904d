/*
 * Refreshes every memory widget placed by MemoryWidgetProvider and then keeps its own run chain
 * going. Each run reads the usage percent once and draws it into each widget. The widget update
 * happens only on Android O and later, but scheduleUpdate with 5L is called afterwards in every
 * case.
 */
package com.vellafen.sceneslib.desktopTools.memory

import android.content.ComponentName
import android.content.Context
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import desktop.memory.widget.MemoryWidgetPinner
import desktop.memory.widget.MemoryWidgetUpdater
import app.crash.report.ProcessUtils

/**
 * WorkManager worker that refreshes the memory widgets and schedules the next run.
 */
class MemoryWidgetUpdaterWork(
    context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    override fun doWork(): Result {
        val ctx = applicationContext
        // Usage is read once, so all widgets in this run show the same value.
        val percent: Long = ProcessUtils.getMemoryUsagePercent()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appWidgetManager = MemoryWidgetPinner.getWidgetManager(ctx)
            val cn = ComponentName(ctx, MemoryWidgetProvider::class.java)
            // A failure while fetching ids or pushing views is printed and swallowed, so the
            // reschedule below still happens.
            try {
                val ids = appWidgetManager.getAppWidgetIds(cn)
                if (ids != null) {
                    for (id in ids) {
                        val views = MemoryWidgetPinner.buildRemoteViews(ctx, percent)
                        appWidgetManager.updateAppWidget(id, views)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Self-reschedule the next run.
        MemoryWidgetUpdater.scheduleUpdate(applicationContext, 5L)
        // Success is returned even when the update failed or was skipped.
        return Result.success()
    }

    companion object {
        // Runs once when the class is loaded.
        init {
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 208)
        }
    }
}
