/*
 * Asks the helper for an unforced init completion only when the observed value is non-null, and
 * ignores null emissions.
 */
package app.permission.request

import androidx.lifecycle.Observer

class NullableChangeObserver<T>(private val helper: SdkPrepareHelper) : Observer<T> {

    override fun onChanged(value: T) {
        if (value != null) {
            helper.completeInit(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 254))
        }
    }
}
