/*
 * Schedules a single background run of MemoryWidgetUpdaterWork through WorkManager, optionally
 * delayed, and only while the enabled flag is set. Because the work is unique with REPLACE, each
 * new call cancels any run that is still pending and starts over.
 */
package desktop.memory.widget

import android.content.Context

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetUpdaterWork

import java.util.concurrent.TimeUnit

import support.strings.StringDecoder

object MemoryWidgetUpdater {

    @JvmStatic
    fun scheduleUpdate(context: Context, delay: Long) {
        if (!enabled) return

        var builder: OneTimeWorkRequest.Builder =
            OneTimeWorkRequest.Builder(MemoryWidgetUpdaterWork::class.java)

        // The delay is in seconds. A delay of zero or below runs the work as soon as WorkManager
        // allows.
        if (delay > 0L) {
            builder.setInitialDelay(delay, TimeUnit.SECONDS)
        }

        val request: OneTimeWorkRequest = builder.build()

        WorkManager.getInstance(context).enqueueUniqueWork(
            StringDecoder.decode(byteArrayOf(), 244),
            ExistingWorkPolicy.REPLACE, request
        )
    }

    /**
     * This is false by default, so scheduleUpdate does nothing until some caller sets it to true.
     */
    @JvmField
    var enabled: Boolean = false
}
