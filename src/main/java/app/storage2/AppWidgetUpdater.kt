/*
 * Provides refresh, which only passes a computed event value to AppLifecycleDispatcher.logEvent.
 */
package app.storage2

import android.content.Context
import app.base.core.di.component.holder.AppComponentHolder
import app.debug.support.AppLifecycleDispatcher

object AppWidgetUpdater {
    /**
     * Resolved through AppComponentHolder each time it is read, rather than stored.
     */
    private val context: Context get() = AppComponentHolder.baseAppComponent.applicationContext()

    fun refresh() {
        AppLifecycleDispatcher.logEvent(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 45))
    }
}
