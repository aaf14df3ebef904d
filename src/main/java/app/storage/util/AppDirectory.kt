/*
 * Logging object whose tag() returns the current value of the mutable path.
 */
package app.storage.util

import app.logging.core.Log2

object AppDirectory : Log2() {
    var path = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 164)
    override fun tag(): String {
        return path
    }
}
