/*
 * An app widget provider for memory-usage widgets. Enabling the first widget sets
 * MemoryWidgetUpdater.enabled and calls scheduleUpdate with 0L, and disabling the last one clears
 * that flag. Each update pass reads the memory usage percent and pushes RemoteViews built by
 * MemoryWidgetPinner to every given widget id. Every callback writes a log line.
 */
package com.vellafen.sceneslib.desktopTools.memory

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.context.global.AppContextHolder
import app.util.LogUtil
import desktop.memory.widget.MemoryWidgetPinner
import desktop.memory.widget.MemoryWidgetUpdater
import app.crash.report.ProcessUtils
import app.debug.support.AppLifecycleDispatcher

class MemoryWidgetProvider : AppWidgetProvider() {

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        LogUtil.log(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 61), o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 92))
        AppLifecycleDispatcher.logEvent(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 179))
        MemoryWidgetUpdater.enabled = true
        // A null context falls back to the application context, so scheduling still runs.
        MemoryWidgetUpdater.scheduleUpdate(context ?: AppContextHolder.getAppContext(), 0L)
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        LogUtil.log(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 136), o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 92))
        // Only the flag changes here; this method cancels no scheduled work.
        MemoryWidgetUpdater.enabled = false
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        LogUtil.log(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 72), o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 48))
        // A null manager or id array ends the update before anything is drawn, and an empty array
        // loops zero times.
        val mgr = appWidgetManager ?: return
        val ids = appWidgetIds ?: return
        for (id in ids) {
            // Usage is read again for each id, so widgets updated in one pass can show slightly
            // different percents.
            val memoryPercent: Long = ProcessUtils.getMemoryUsagePercent()
            val ctx = context ?: AppContextHolder.getAppContext()
            val views = MemoryWidgetPinner.buildRemoteViews(ctx, memoryPercent)
            mgr.updateAppWidget(id, views)
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        LogUtil.log(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 84), o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 26))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The superclass dispatches widget broadcasts to the callbacks above, so their log lines
        // come before this one.
        super.onReceive(context, intent)
        LogUtil.log(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 91), o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 58))
    }

    companion object {
        // Runs once when the class is loaded.
        init {
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 57)
        }
    }
}
