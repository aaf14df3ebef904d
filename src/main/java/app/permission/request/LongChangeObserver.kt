/*
 * On every emitted value, asks the helper for an unforced init completion, so its readiness checks
 * still apply.
 */
package app.permission.request

import androidx.lifecycle.Observer

class LongChangeObserver<T>(private val helper: SdkPrepareHelper) : Observer<T> {

    override fun onChanged(value: T) {
        helper.completeInit(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 127))
    }
}
