/*
 * Refreshes every placed home-screen speed widget from one speed measurement, then queues its own
 * next run, so the work repeats as a chain. The widget ids come from the system for
 * HomeWidgetProvider, and one RemoteViews built from the measurement is pushed to all of them.
 */
package com.vellafen.wifispeed.widget.speed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.dialog.TrafficMonitor
import app.widget.HomeWidgetProvider
import app.widget.update.WidgetUpdateScheduler
import app.widget.update.WidgetViews

/** WorkManager worker that refreshes the network-speed widgets and schedules the next run. */
class SpeedWidgetUpdaterWork(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        val ctx = applicationContext
        val manager = AppWidgetManager.getInstance(ctx)
        val ids = manager.getAppWidgetIds(ComponentName(ctx, HomeWidgetProvider::class.java))
        // With no widgets placed, the measurement and the view building are skipped, but the next
        // run below is still scheduled.
        if (ids.isNotEmpty()) {
            val views = WidgetViews.buildRemoteViews(ctx, TrafficMonitor.measureSpeed())
            for (id in ids) {
                manager.updateAppWidget(id, views)
            }
        }
        // Scheduling happens on every run, whether or not widgets are placed, and the result is
        // success either way.
        WidgetUpdateScheduler.scheduleUpdate(ctx, 5L)
        return Result.success()
    }
}
