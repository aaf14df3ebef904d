/*
 * Holds an integer state starting at -1 and answers the running, failure and success queries by
 * passing the current value to the injected checker.
 */
package com.tz.gg.appproxy

import app.ads.api.AdChecker
import java.util.concurrent.atomic.AtomicInteger

class AppCfgState(
    private val stateChecker: AdChecker,
) : AtomicInteger(-1) {
    val isRunning: Boolean get() = stateChecker.isLoaded(get())
    val isFailure: Boolean get() = stateChecker.isExpired(get())
    /**
     * Success is reported when the checker treats the value as either enabled or cached.
     */
    val isSuccess: Boolean get() = get().let { stateChecker.isEnabled(it) || stateChecker.isCached(it) }

    override fun toByte(): Byte = toInt().toByte()
    override fun toShort(): Short = toInt().toShort()
}
