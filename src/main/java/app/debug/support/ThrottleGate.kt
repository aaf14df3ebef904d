package app.debug.support

import android.app.Application
import android.util.Log

/**
 * The risk gate in front of ads and some tabs: a remote block flag, an installed-app check and a
 * restricted-environment check. Callers block their feature while a check holds and report the
 * reason with a code (start / stop / immediate). Nothing here blocks until a check is switched on
 * (the remote flag by the online config, the other two by whoever detects them).
 */
object ThrottleGate {
    private const val TAG = "ThrottleGate"

    @Volatile
    var remoteFlag = false

    @Volatile
    var appRisk = false

    @Volatile
    var restrictedEnvironment = false

    /** Codes reported so far, latest last. */
    val reported = mutableListOf<Int>()

    @JvmStatic
    fun isRemoteFlagEnabled(): Boolean = remoteFlag

    @JvmStatic
    fun isDbaAllowed(app: Application): Boolean = appRisk

    @JvmStatic
    fun shouldSend(app: Application): Boolean = appRisk

    @JvmStatic
    fun isRestrictedEnvironment(): Boolean = restrictedEnvironment

    /** At start (given the app component's start state) the app check decides. */
    @JvmStatic
    fun shouldThrottleStart(startState: Any?): Boolean = appRisk

    @JvmStatic
    fun shouldReportImmediate(): Boolean = restrictedEnvironment

    @JvmStatic
    fun shouldThrottleStop(): Boolean = remoteFlag

    @JvmStatic
    fun reportThrottledStart(code: Int) = report(code)

    @JvmStatic
    fun reportThrottledStop(code: Int) = report(code)

    @JvmStatic
    fun reportImmediate(code: Int) = report(code)

    private fun report(code: Int) {
        synchronized(reported) { reported.add(code) }
        Log.i(TAG, code.toString())
    }
}
