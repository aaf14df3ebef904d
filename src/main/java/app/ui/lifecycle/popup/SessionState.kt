package app.ui.lifecycle.popup

import app.util.text.codec.lookup.ResourceLookup
import java.util.concurrent.atomic.AtomicBoolean
import ooOOoo00.o00OOOO0.o00OOOO0.oOO000o0.o00OOOO0

internal class SessionState private constructor() {
    val resumedFlag = AtomicBoolean(false)

    companion object {
        val factory: Lazy<SessionState> = o00OOOO0.oooOoOo { SessionState() }

        init {
            ResourceLookup.decode(byteArrayOf(), 189)
        }
    }
}
