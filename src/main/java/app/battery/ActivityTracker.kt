/*
 * Watches activity lifecycle events to notice when the app goes to the background, and shows an ad
 * dialog when an activity resumes after more than 20 seconds away. onActivityStopped records
 * wasInBackground and backgroundStartTime once per background period. onActivityResumed reads both
 * values, decides whether to call requestAdOnReturn, and then clears the flag. A lazy factory
 * holds one shared tracker, and track shows the dialog directly through it. StatusConsumer
 * receives the dialog's ad status and logs an event for SHOW and CLOSE.
 */
package app.battery

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import app.about.feedview.AdDialogFragment
import app.ad.support.AdHost
import app.crash.report.LogHelper
import app.crash.report.ProcessUtils
import app.debug.support.AppLifecycleDispatcher
import app.model.data.Consumer

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Activity生命周期跟踪器，记录应用进入后台的时间，从后台返回超过20秒时请求广告。
 */
class ActivityTracker : Application.ActivityLifecycleCallbacks {
    companion object {
        /**
         * Lazily creates the single shared tracker the first time value is read, for example by
         * track.
         */
        val factory = lazy { ActivityTracker() }

        /**
         * Shows the ad dialog right away on the given activity, skipping the background-duration
         * and AdHost checks that onActivityResumed applies.
         */
        fun track(activity: FragmentActivity) = factory.value.requestAdOnReturn(activity)

        init {
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 154)
        }
    }

    /**
     * Set only in onActivityStopped, when the app is no longer in the foreground, and cleared on
     * every resume.
     */
    var wasInBackground = false
    /**
     * Stays 0 until the first stop, so a first resume sees a huge duration, but no ad follows
     * because wasInBackground is still false.
     */
    var backgroundStartTime = 0L

    /**
     * 广告状态回调，在广告展示和关闭时上报事件。
     */
    private object StatusConsumer : Consumer<AdStatus> {
        override fun accept(obj: AdStatus) {
            val status = obj as AdStatus?
            LogHelper.logWarning(
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 182),
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 248) + status
            )
            // Statuses other than SHOW and CLOSE are only logged above and otherwise ignored.
            when (status) {
                AdStatus.SHOW -> {
                    // 广告被展示
                    AppLifecycleDispatcher.logEvent(
                        o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 104)
                    )
                }

                AdStatus.CLOSE -> {
                    // 广告被关闭
                    AppLifecycleDispatcher.logEvent(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 105))
                }

                else -> {}
            }
        }
    }

    /**
     * 从后台返回时请求广告。
     * @param activity
     */
    fun requestAdOnReturn(activity: FragmentActivity) {
        LogHelper.logWarning(
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 79),
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 236)
        )
        // The dialog and the fragment tag get the same requestId, which is appended after '#', so
        // the shown fragment can be matched to this request.
        val requestId = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 53)
        val adDialog = AdDialogFragment.create(requestId, callback = StatusConsumer)
        val fragmentManager = activity.supportFragmentManager
        val bytes = byteArrayOf()
        var index = 15
        while (index >= 1 && bytes.isNotEmpty()) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 14).toByte()
        // The returned stream is subscribed without handlers, and status changes reach this class
        // only through StatusConsumer.
        adDialog.showForResult(
            fragmentManager, "${String(bytes, Charsets.UTF_8)}#$requestId"
        ).subscribe()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        LogHelper.logWarning(
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 171),
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 109) + wasInBackground +
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 208) +
                    (System.currentTimeMillis() - backgroundStartTime)
        )
        // For example, a stop at 1000 ms and a resume at 26000 ms give 25000 > 20000, which
        // qualifies, while exactly 20000 does not.
        val inBackgroundDuration = System.currentTimeMillis() - backgroundStartTime
        val inboundBackground = inBackgroundDuration > 20_000L
        if (wasInBackground && inboundBackground && activity is FragmentActivity && activity is AdHost) {
            // 在Activity恢复时，检查是否是从后台返回来，并且后台时长超过20秒，则请求广告
            // 是从后台返回来，并且后台时长超过20秒
            requestAdOnReturn(activity)
        }
        // Cleared whether or not an ad was requested, so each background period is measured on its
        // own.
        wasInBackground = false
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        // Only the first stop of a background period sets the start time, so later stops do not
        // move it.
        if (!wasInBackground) {
            // While the app stays in the foreground, for example when moving between its own
            // activities, the flag stays false and the time is overwritten on the next stop.
            wasInBackground = !ProcessUtils.isAppForeground()
            backgroundStartTime = System.currentTimeMillis()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
