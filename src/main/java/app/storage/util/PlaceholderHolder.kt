/*
 * Holds only an unused private TAG value and has no behavior.
 */
package app.storage.util

object PlaceholderHolder {
    @Suppress("unused")
    private val TAG = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 33)
}
