/*
 * factory creates a single SessionState on first access. Its atomic resumedFlag starts false and
 * can be updated from several threads without locking.
 */
package app.ui.lifecycle.popup

import app.util.text.codec.lookup.ResourceLookup
import java.util.concurrent.atomic.AtomicBoolean

internal class SessionState private constructor() {
    val resumedFlag = AtomicBoolean(false)

    companion object {
        val factory: Lazy<SessionState> = lazy { SessionState() }

        init {
            ResourceLookup.decode(byteArrayOf(), 189)
        }
    }
}
