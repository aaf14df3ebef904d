package app.framework.core.base.ui.timer

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicBoolean

/** A timer's coroutine [scope]. */
class ScopedJob(val scope: CoroutineScope) {

    /** Claimed once: by the timeout ([timedOut] set) or by the result that came first. */
    class AdTimeoutFlag {
        val timedOut = AtomicBoolean(false)
    }
}
