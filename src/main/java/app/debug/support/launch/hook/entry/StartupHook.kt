package app.debug.support.launch.hook.entry

import android.app.Activity
import android.util.Log

/** Marks the start of the launcher page: keeps when it started and which page it was. */
object StartupHook {
    @JvmStatic
    var startTime = 0L
        private set

    @JvmStatic
    fun start(activity: Activity) {
        startTime = System.currentTimeMillis()
        Log.d("StartupHook", "start " + activity.javaClass.name)
    }
}
