/*
 * Sets whether this app's tasks are hidden from the recent-apps screen, and decides from device
 * and session state when to show them again. excludeFromRecents fetches the ActivityManager by a
 * decoded service name and applies the flag to every app task, either in a coroutine or on the
 * caller's thread. excludeIfNeeded works out a flag and calls excludeFromRecents with false only
 * when that flag is false.
 */
package app.activity.recents

import android.app.ActivityManager
import app.ads.AdHost
import app.debug.support.DeviceInfo
import app.config.online.SessionManager
import app.util.text.codec.lookup.ResourceLookup
import kotlinx.coroutines.launch
import kotlinx.coroutines.GlobalScope

fun excludeFromRecents(host: AdHost, exclude: Boolean, inBackground: Boolean = true) {
    if (inBackground) {
        GlobalScope.launch {
            // The safe cast yields null if the service is missing or is not an ActivityManager, in
            // which case no task is touched.
            val systemService = host.getSystemService(ResourceLookup.decode(byteArrayOf(), 53)) as? ActivityManager
            if (systemService != null) {
                val appTasks = systemService.appTasks
                if (appTasks != null) {
                    for (task in appTasks) {
                        task.setExcludeFromRecents(exclude)
                    }
                }
            }
        }
        // Returning here keeps the inline branch below from also running after the coroutine is
        // launched.
        return
    }
    // Runs only when inBackground is false, so the tasks are updated before the function returns.
    val systemService = host.getSystemService(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 46)) as? ActivityManager
    if (systemService != null) {
        val appTasks = systemService.appTasks
        if (appTasks != null) {
            for (task2 in appTasks) {
                task2.setExcludeFromRecents(exclude)
            }
        }
    }
}

fun excludeIfNeeded(host: AdHost) {
    val deviceInfo = DeviceInfo.instance
    val channel = deviceInfo.enabled
    // True means leave the tasks alone: when enabled is false it is true, with a valid session it
    // is isYxValid() (false without a database), otherwise it is true unless the channel matches
    // the decoded name, ignoring case.
    var adConfig: Boolean
    if (channel) {
        val session = SessionManager.getSession()
        if (session != null && session.isValid()) {
            val config = session.database
            adConfig = if (config != null) {
                config.isYxValid()
            } else {
                false
            }
        } else {
            adConfig = !deviceInfo.getChannel().equals(ResourceLookup.decode(byteArrayOf(), 150), true)
        }
    } else {
        adConfig = true
    }
    // Only ever clears the exclusion, and it uses the default background path.
    if (!adConfig) {
        excludeFromRecents(host, false)
    }
}
