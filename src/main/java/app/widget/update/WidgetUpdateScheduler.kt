/*
 * Schedules one SpeedWidgetUpdaterWork run through WorkManager, gated by the enabled flag. The
 * request is enqueued as unique work with REPLACE, so each call replaces any pending run under
 * that name and only the latest delay counts.
 */
package app.widget.update

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.vellafen.wifispeed.widget.speed.SpeedWidgetUpdaterWork
import java.util.concurrent.TimeUnit

/**
 * 小部件更新调度器，负责调度WorkManager来更新小部件
 */
object WidgetUpdateScheduler {

    /**
     * 小部件更新功能是否启用
     */
    var enabled = false

    /**
     * 调度小部件更新Worker
     */
    fun scheduleUpdate(context: Context, intervalSeconds: Long) {
        // enabled starts false, so calls do nothing until it is set to true.
        if (!enabled) return
        // 创建一次性工作请求
        val workRequest = OneTimeWorkRequest.Builder(SpeedWidgetUpdaterWork::class.java)
            .apply {
                // Zero or negative intervals add no delay, so WorkManager may run the work right
                // away.
                if (intervalSeconds > 0) {
                    setInitialDelay(intervalSeconds, TimeUnit.SECONDS)
                }
            }
            .build()

        // 使用唯一工作名称，如果已存在则替换
        WorkManager.getInstance(context).enqueueUniqueWork(
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 206),
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }
}
