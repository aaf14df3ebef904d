/*
 * Waits for a delay chosen by SdkPrepareHelper from network state and a stored count, then forces
 * init through completeInit, so init still happens if its readiness conditions never hold.
 */
package app.permission.request

import app.crash.report.LogHelper
import kotlinx.coroutines.delay

class InitSdkCoroutine(private val helper: SdkPrepareHelper) {

    suspend fun run() {
        // This is 0 while offline, so the forced completion then follows at once.
        val waitTime = helper.getWaitTimeout()
        LogHelper.logWarning(
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 69),
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 12) + waitTime
        )
        // Give up waiting after the timeout and force the init
        delay(waitTime)
        helper.completeInit(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 89), true)
    }
}
