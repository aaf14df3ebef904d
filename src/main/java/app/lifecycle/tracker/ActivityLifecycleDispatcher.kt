/*
 * Forwards every Android activity lifecycle event to a list of registered listeners, logging each
 * event as a warning before passing it on. One shared instance is created lazily and reached
 * through getInstance. Listeners added with registerCallbacks receive the events in the order they
 * were added.
 */
package app.lifecycle.tracker

import android.app.Activity
import android.app.Application
import app.util.text.codec.bytes.ByteStringDecoder
import app.crash.report.LogHelper
import support.strings.StringDecoder

class ActivityLifecycleDispatcher : Application.ActivityLifecycleCallbacks {

    /**
     * Each listener is called once per event for each time it was added, in insertion order.
     */
    private val callbacks = mutableListOf<Application.ActivityLifecycleCallbacks>()

    companion object {
        // Kotlin's default lazy mode is synchronized, so the shared instance is built only once,
        // even if several threads ask for it first.
        private val instance = lazy { ActivityLifecycleDispatcher() }

        init {
            StringDecoder.decode(byteArrayOf(), 174)
        }

        fun getInstance(): ActivityLifecycleDispatcher = instance.value
    }

    /**
     * Duplicates are not checked, so adding the same listener twice makes it receive every event
     * twice.
     */
    fun registerCallbacks(callbacks: Application.ActivityLifecycleCallbacks) {
        this.callbacks.add(callbacks)
    }

    /**
     * Each handler logs before forwarding, so the warning comes before any listener runs. If a
     * listener throws, forEach stops and later listeners miss that event.
     */
    override fun onActivityCreated(activity: android.app.Activity, savedInstanceState: android.os.Bundle?) {
        LogHelper.logWarning(ByteStringDecoder.decode(byteArrayOf(), 215), StringDecoder.decode(byteArrayOf(), 80) + "$activity")
        callbacks.forEach { it.onActivityCreated(activity, savedInstanceState) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        LogHelper.logWarning(StringDecoder.decode(byteArrayOf(), 105), ByteStringDecoder.decode(byteArrayOf(), 60) + "$activity")
        callbacks.forEach { it.onActivityDestroyed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        LogHelper.logWarning(StringDecoder.decode(byteArrayOf(), 191), StringDecoder.decode(byteArrayOf(), 44) + "$activity")
        callbacks.forEach { it.onActivityPaused(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        LogHelper.logWarning(StringDecoder.decode(byteArrayOf(), 111), ByteStringDecoder.decode(byteArrayOf(), 147) + "$activity")
        callbacks.forEach { it.onActivityResumed(activity) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: android.os.Bundle) {
        LogHelper.logWarning(StringDecoder.decode(byteArrayOf(), 122), StringDecoder.decode(byteArrayOf(), 75) + "$activity")
        callbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
    }

    override fun onActivityStarted(activity: Activity) {
        LogHelper.logWarning(StringDecoder.decode(byteArrayOf(), 67), StringDecoder.decode(byteArrayOf(), 177) + "$activity")
        callbacks.forEach { it.onActivityStarted(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        LogHelper.logWarning(ByteStringDecoder.decode(byteArrayOf(), 71), StringDecoder.decode(byteArrayOf(), 117) + "$activity")
        callbacks.forEach { it.onActivityStopped(activity) }
    }
}
