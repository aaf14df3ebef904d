/*
 * Builds and enqueues one-time WorkManager requests for several worker classes, each under its own
 * unique name with the REPLACE policy. buildWorkRequest gives all of them the same network
 * constraint, linear backoff and optional delay. The alive-status path first queries existing work
 * and then enqueues asynchronously through AliveStCheckTask. Every schedule method reads the
 * shared disabled flag on each call, and two time helpers compare and format calendar seconds.
 */
package app.keepalive.scheduler

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import com.tz.gg.appproxy.wk.AliveStWork
import com.tz.gg.appproxy.wk.AppAliveWork
import com.tz.gg.appproxy.wk.OlCfgUpdateWork
import com.tz.gg.appproxy.wk.SdkConfigDogWork
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import com.tz.gg.appproxy.wk.SdkMMCWork
import app.base.core.di.component.holder.AppComponentHolder
import app.dispatch.executor.DelegatingExecutor
import app.debug.support.AppInfo
import support.strings.StringDecoder
import support.text.TextDecoder
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit

object WorkScheduler {
    /**
     * When true, every schedule method returns before touching WorkManager. Work that is already
     * enqueued is not cancelled.
     */
    @JvmField
    var disabled = false

    private fun getContext(): Context {
        return AppComponentHolder.baseAppComponent.appContext()
    }

    // Distance between target and the current second of the minute; target itself when they match.
    @JvmStatic
    fun secondsOffset(target: Int): Int {
        // Example: for target 30 at second 45, diff is -15 and the result is 15. At second 30 the
        // difference is 0, so the result is 30.
        val current = Calendar.getInstance().get(Calendar.SECOND)
        val diff = target - current
        val absDiff = Math.abs(diff)
        return if (absDiff > 0) absDiff else target
    }

    @JvmStatic
    fun formatDateTime(cal: Calendar): String {
        // Calendar.MONTH is zero-based, hence the +1. Fields are not zero-padded, so month index 0
        // prints as "1" and minute 5 prints as "5".
        return "${cal.get(Calendar.YEAR)}-${cal.get(Calendar.MONTH) + 1}-${cal.get(Calendar.DAY_OF_MONTH)} " +
               "${cal.get(Calendar.HOUR_OF_DAY)}:${cal.get(Calendar.MINUTE)}:${cal.get(Calendar.SECOND)}"
    }

    fun buildWorkRequest(builder: OneTimeWorkRequest.Builder, delaySeconds: Long): OneTimeWorkRequest.Builder {
        // Every request built here requires a connected network and retries with linear backoff
        // based on 15 seconds.
        var result = builder
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setBackoffCriteria(BackoffPolicy.LINEAR, 15L, TimeUnit.SECONDS)
        
        // With a zero or negative delay, no initial delay is set, so the request can run as soon
        // as its constraints allow.
        if (delaySeconds > 0) {
            result = result.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
        }
        return result
    }

    fun scheduleAliveStCheck(delaySeconds: Long) {
        if (disabled) return
        
        val wm = WorkManagerImpl.getInstance(getContext())
        val future = wm.getWorkInfosForUniqueWork(AliveStWork.logTag)
        // AliveStCheckTask runs on the RxJava io scheduler only after the query completes, so its
        // get call does not block, and this method returns right away.
        future.addListener(
            AliveStCheckTask(future, delaySeconds, wm),
            DelegatingExecutor(Schedulers.io())
        )
    }

    fun scheduleAppAlive(delaySeconds: Long) {
        if (disabled) return
        
        val wm = WorkManagerImpl.getInstance(getContext())
        val builder = buildWorkRequest(
            OneTimeWorkRequest.Builder(AppAliveWork::class.java),
            delaySeconds
        )
        // REPLACE cancels any pending request under the same name, so repeated calls restart the
        // delay rather than stacking up several requests.
        wm.enqueueUniqueWork(
            AppAliveWork.uniqueWorkName,
            ExistingWorkPolicy.REPLACE,
            builder.build()
        )
        AppInfo.logger().info(TextDecoder.decode(byteArrayOf(), 32) + delaySeconds
                + TextDecoder.decode(byteArrayOf(), 134))
    }

    fun scheduleSdkMMC(delaySeconds: Long) {
        if (disabled) return
        
        val wm = WorkManagerImpl.getInstance(getContext())
        val builder = buildWorkRequest(
            OneTimeWorkRequest.Builder(SdkMMCWork::class.java),
            delaySeconds
        )
        // The unique name comes from TextDecoder at each call instead of from a constant on the
        // worker class, so it must decode the same way every time for REPLACE to match.
        wm.enqueueUniqueWork(
            TextDecoder.decode(byteArrayOf(), 143),
            ExistingWorkPolicy.REPLACE,
            builder.build()
        )
        AppInfo.logger().info(TextDecoder.decode(byteArrayOf(), 81) + delaySeconds
                + StringDecoder.decode(byteArrayOf(), 114))
    }

    fun scheduleSdkConfigUpdate(delaySeconds: Long) {
        if (disabled) return
        
        val builder = buildWorkRequest(
            OneTimeWorkRequest.Builder(SdkConfigUpdateWork::class.java),
            delaySeconds
        )
        val workRequest = builder.build()
        
        val wm = WorkManagerImpl.getInstance(getContext())
        wm.enqueueUniqueWork(
            SdkConfigUpdateWork.baseName,
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
        // Logs at debug level, while the sibling schedule methods log at info level.
        AppInfo.logger().debug(TextDecoder.decode(byteArrayOf(), 137) + delaySeconds
                + TextDecoder.decode(byteArrayOf(), 224))
    }

    fun scheduleOlCfgUpdate(delaySeconds: Long) {
        if (disabled) return
        
        val builder = buildWorkRequest(
            OneTimeWorkRequest.Builder(OlCfgUpdateWork::class.java),
            delaySeconds
        )
        val workRequest = builder.build()
        
        val wm = WorkManagerImpl.getInstance(getContext())
        wm.enqueueUniqueWork(
            OlCfgUpdateWork.TAG, 
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
        AppInfo.logger().info(StringDecoder.decode(byteArrayOf(), 3) + delaySeconds
                + StringDecoder.decode(byteArrayOf(), 142))
    }

    fun scheduleSdkConfigDog(delaySeconds: Long) {
        if (disabled) return
        
        val wm = WorkManagerImpl.getInstance(getContext())
        val builder = buildWorkRequest(
            OneTimeWorkRequest.Builder(SdkConfigDogWork::class.java),
            delaySeconds
        )
        wm.enqueueUniqueWork(
            SdkConfigDogWork.logTag,
            ExistingWorkPolicy.REPLACE,
            builder.build()
        )
        AppInfo.logger().info(TextDecoder.decode(byteArrayOf(), 204) + delaySeconds
                + TextDecoder.decode(byteArrayOf(), 190))
    }
}
