/*
 * Counts started activities to tell whether the app has any on screen: onActivityStarted raises
 * the count, onActivityStopped lowers it, and isForeground checks whether it is above zero. One
 * shared instance is made on the first getInstance, and it only counts once it is registered for
 * activity callbacks.
 */
package core.config.holder

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Activity callbacks registered at start (through ActivityLifecycleDispatcher): holds whether the app
 * has an activity on screen, counting started activities.
 */
class ConfigHolder private constructor() : Application.ActivityLifecycleCallbacks {

    var startedCount = 0
        private set

    /**
     * For example, two activities started and one stopped leaves a count of 1, which is still
     * foreground.
     */
    val isForeground: Boolean
        get() = startedCount > 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        // The guard keeps the count at zero or more when a stop arrives without a counted start,
        // such as for an activity started before registration.
        if (startedCount > 0) startedCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls get the same instance.
         */
        private val lazyInstance by lazy { ConfigHolder() }

        @JvmStatic
        fun getInstance(): ConfigHolder = lazyInstance
    }
}
