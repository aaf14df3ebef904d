package com.base.common.guard.state

import app.debug.support.ThrottleGate

/**
 * The texts of the risk gate ([ThrottleGate]) for a blocked feature: what each check found (for
 * the log) and the message the blocked load fails with.
 */
object BlockState {
    @JvmStatic
    fun appCheckDetail(): String = "app check: " + ThrottleGate.appRisk

    @JvmStatic
    fun remoteCheckDetail(): String = "remote flag: " + ThrottleGate.remoteFlag

    @JvmStatic
    fun environmentCheckDetail(): String = "restricted environment: " + ThrottleGate.restrictedEnvironment

    @JvmStatic
    fun blockedMessage(): String = "blocked by the risk check"
}
