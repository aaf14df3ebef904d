package app.debug.support

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.navigation.EventSink
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Event reporting: the app reports a named event (optionally with parameters) here and every
 * registered [EventSink] (analytics back ends, added with [addListener]) receives it.
 * Also keeps the activity in front, for reports that name it.
 */
class AppLifecycleDispatcher private constructor() {

    fun logEvent(eventName: String) {
        sinks.forEach { it.logEvent(eventName) }
    }

    fun logEventWithParams(eventName: String, params: Map<String, *>?) {
        if (params.isNullOrEmpty()) {
            logEvent(eventName)
            return
        }
        val values = params.entries.associate { (key, value) -> key to value.toString() }
        sinks.forEach { it.logEventWithParams(eventName, values) }
    }

    companion object {
        private val sinks = CopyOnWriteArrayList<EventSink>()
        private var resumed: WeakReference<Activity>? = null

        @JvmStatic
        val instance = AppLifecycleDispatcher()

        @JvmField
        val INSTANCE = instance

        /** The activity in front, or null while none is resumed. */
        @JvmStatic
        val currentActivity: Activity?
            get() = resumed?.get()

        /** Registered by the Application to follow the activity in front. */
        val activityTracker: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                resumed = WeakReference(activity)
            }
            override fun onActivityPaused(activity: Activity) {
                if (resumed?.get() === activity) resumed = null
            }
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }

        @JvmStatic
        fun addListener(sink: EventSink) {
            if (!sinks.contains(sink)) sinks.add(sink)
        }

        /** Whether reporting has started (a back end is registered). */
        @JvmStatic
        fun isStarted(): Boolean = sinks.isNotEmpty()

        fun logEvent(eventName: String) = instance.logEvent(eventName)

        fun logEvent(eventName: String, params: Map<String, *>?) = instance.logEventWithParams(eventName, params)

        @JvmStatic
        fun broadcast(eventName: String, params: Map<String, *>?) = instance.logEventWithParams(eventName, params)

        @JvmStatic
        fun dispatch(eventName: String) = instance.logEvent(eventName)

        /** The scene id is not part of the report. */
        @JvmStatic
        fun dispatch(eventName: String, sceneId: Any?) = instance.logEvent(eventName)

        @JvmStatic
        fun doSendEvent(eventName: String) = instance.logEvent(eventName)

        @JvmStatic
        fun postIncrementPid(eventName: String, params: Map<String, *>?) = instance.logEventWithParams(eventName, params)

        /** Data given as a map is reported as the event's parameters; other data is not reported. */
        @JvmStatic
        fun logEventWithData(eventName: String, data: Any?) =
            if (data is Map<*, *>) instance.logEventWithParams(eventName, data.entries.associate { it.key.toString() to it.value })
            else instance.logEvent(eventName)
    }
}
