/*
 * Sets up process-wide hooks when the application is created: a crash handler chained to the
 * previous default one, an activity lifecycle dispatcher fed by two callbacks, and a condition
 * deciding when Snack may act. The other lifecycle hooks are empty, and the callback reports
 * priority 0 and synchronous execution.
 */
package app.lifecycle

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import ad.loader2.Snack
import app.lifecycle.tracker.ActivityLifecycleDispatcher
import app.battery.ActivityTracker
import app.crash.report.CrashLogWriter
import app.crash.report.CrashHandler
import core.config.holder.ConfigHolder
import app.debug.support.ThrottleGate
import app.util.text.codec.lookup.ResourceLookup

class AppLifecycleCallback : IAppCallback {
    override fun attachBaseContext(application: Application, base: Context) {
    }

    override fun onCreate(application: Application) {
        // The flag makes the install happen once, so a second onCreate does not store CrashHandler
        // itself as the saved default handler.
        if (!CrashLogWriter.isInitialized) {
            CrashLogWriter.isInitialized = true
            CrashLogWriter.defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler)
        }
        application.registerActivityLifecycleCallbacks(ActivityLifecycleDispatcher.getInstance())
        ActivityLifecycleDispatcher.getInstance().registerCallbacks(ActivityTracker.factory.value)
        ActivityLifecycleDispatcher.getInstance().registerCallbacks(ConfigHolder.getInstance())
        Snack.getInstance().setCondition {
            // isDbaAllowed is consulted only when the remote flag is false; a restricted
            // environment also yields true, after reporting code 1.
            var allowed = ThrottleGate.isRemoteFlagEnabled()
            if (!allowed) {
                allowed = ThrottleGate.isDbaAllowed(application)
            }
            val restricted = ThrottleGate.isRestrictedEnvironment()
            if (restricted) {
                ThrottleGate.reportImmediate(1)
            }
            allowed || restricted
        }
    }

    override fun onTerminate(application: Application) {
    }

    override fun onLowMemory(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun getPriority(): Int {
        return 0
    }

    override fun isAsync(): Boolean {
        return false
    }

    companion object {
        init {
            // Evaluated once at class load; the result is discarded
            ResourceLookup.decode(byteArrayOf(), 6)
        }
    }
}
