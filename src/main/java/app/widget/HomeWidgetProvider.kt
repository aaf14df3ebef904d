/*
 * Drives a home-screen widget: every lifecycle callback logs, and enabling or disabling the widget
 * toggles WidgetUpdateScheduler.enabled. Enabling also records an event and schedules an update
 * with zero delay. onUpdate builds fresh RemoteViews from the current TrafficMonitor speed for
 * each widget id and pushes them through the AppWidgetManager. A null context falls back to the
 * application context from AppContextHolder.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.context.global.AppContextHolder
import app.dialog.TrafficMonitor
import app.debug.support.AppLifecycleDispatcher
import app.util.LogUtil
import app.widget.update.WidgetUpdateScheduler
import app.widget.update.WidgetViews
import app.util.text.codec.lookup.ResourceLookup
import support.strings.StringDecoder

class HomeWidgetProvider : AppWidgetProvider() {

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        LogUtil.log(StringDecoder.decode(byteArrayOf(), 240), ResourceLookup.decode(byteArrayOf(), 73))
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        LogUtil.log(StringDecoder.decode(byteArrayOf(), 198), StringDecoder.decode(byteArrayOf(), 144))
        // Clears the flag that onEnabled sets, so the scheduler flag follows whether any widget
        // instance still exists.
        WidgetUpdateScheduler.enabled = false
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        LogUtil.log(ResourceLookup.decode(byteArrayOf(), 165), StringDecoder.decode(byteArrayOf(), 73))
        AppLifecycleDispatcher.logEvent(ResourceLookup.decode(byteArrayOf(), 33))
        WidgetUpdateScheduler.enabled = true
        // A zero delay requests the first update right away.
        WidgetUpdateScheduler.scheduleUpdate(context ?: AppContextHolder.getAppContext(), 0L)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The superclass call dispatches the broadcast to onUpdate, onEnabled and the other
        // callbacks, so this log line runs after them.
        super.onReceive(context, intent)
        LogUtil.log(StringDecoder.decode(byteArrayOf(), 125), StringDecoder.decode(byteArrayOf(), 198))
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        LogUtil.log(ResourceLookup.decode(byteArrayOf(), 235), StringDecoder.decode(byteArrayOf(), 189))
        // If either argument is null, nothing is updated; an empty id array also leads to no
        // updates.
        if (appWidgetManager != null && appWidgetIds != null) {
            for (appWidgetId in appWidgetIds) {
                // The speed is measured and the views rebuilt separately for each widget id, not
                // shared across ids.
                val remoteViews = WidgetViews.buildRemoteViews(
                    context ?: AppContextHolder.getAppContext(),
                    TrafficMonitor.measureSpeed()
                )
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
            }
        }
    }

    companion object {
        init {
            // 类加载时调用一次解码，结果不使用
            ResourceLookup.decode(byteArrayOf(), 84)
        }
    }
}
