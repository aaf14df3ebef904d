/*
 * Tracks the app's live activities and whether it has gone to the background, by acting as the
 * Application's activity lifecycle callbacks through the single lazily created instance. Created
 * activities sit in a weak map until they are destroyed. A started counter sets inBackground when
 * the last started activity stops, and the next resume clears it. finishActivities finishes the
 * tracked activities, optionally sparing LaunchActivity. Nothing is tracked until register has
 * been called.
 */
package app.init.storage

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import java.util.WeakHashMap
import app.launch2.LaunchActivity
import app.base.common.core.util.log.Logger
import app.device.compat.rom.DeviceCheck

class DefaultAppDelegate private constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * Weak keys stop the map from keeping activities alive; entries are also removed on destroy.
     */
    private val activityNames = WeakHashMap<Activity, String?>(16)

    @Volatile
    var enabled = true

    /**
     * Counts activities between onStart and onStop: A started (1), B started (2), A stopped (1), B
     * stopped (0) marks the app as backgrounded.
     */
    private var startedCount = 0
    var inBackground = false

    private val apiSupported by lazy {
        DeviceCheck.isSupportedRom() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1
    }

    /**
     * Calling this more than once still leaves a single registration.
     */
    fun register(app: Application) {
        // unregister first so the callbacks are never added twice
        app.unregisterActivityLifecycleCallbacks(this)
        app.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        activityNames[activity] = activity::class.java.simpleName
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
        // Only clears the flag; the return to the foreground is not logged.
        if (inBackground) {
            inBackground = false
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // Because of the !inBackground guard, the flag and the logs fire once for each move to the
        // background, not again while the count stays at zero.
        startedCount--
        if (!inBackground && startedCount == 0) {
            inBackground = true
            Logger.tag(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 80))
                .d(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 162))
            Logger.tag(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 113))
                .d(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 76) + enabled)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityNames.remove(activity)
    }

    /**
     * When v1 is true, any LaunchActivity is left running and the rest are finished.
     */
    fun finishActivities(v1: Boolean) {
        val activities = activityNames.keys
        Logger.tag(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 165))
            .d(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 156) + activities.size)
        if (activities.isEmpty()) {
            return
        }

        // iterate over a copy, finishing an activity may change the map
        for (a in activities.toList()) {
            if(v1 && a is LaunchActivity){
                Logger.tag(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 113))
                    .d(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 212) + a)
                continue
            }

            Logger.tag(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 34))
                .i(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 116) + a::class.java.name)
            a.finish()
            // Called right after finish so that the exit animation is suppressed.
            a.overridePendingTransition(0, 0)
        }
        // Blocks the calling thread for 500 ms when the device check asks for it; an interrupt
        // ends the wait early and is swallowed.
        if (DeviceCheck.needsFinishDelay()) {
            Logger.tag(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 245))
                .d(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 62))
            try {
                Thread.sleep(500)
            } catch (e: InterruptedException) {
            }
        }
    }

    companion object {
        /**
         * lazy's default synchronized mode creates exactly one instance, even when first accessed
         * from several threads.
         */
        val instance by lazy { DefaultAppDelegate() }
    }
}
