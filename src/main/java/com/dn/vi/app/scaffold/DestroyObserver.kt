/*
 * Lifecycle listener that disposes the wrapped result observer on ON_DESTROY and ignores every
 * other lifecycle event.
 */
package com.dn.vi.app.scaffold

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class DestroyObserver(@JvmField val observer: ReactiveFragmentResultObserver<*>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (Lifecycle.Event.ON_DESTROY == event) {
            observer.dispose()
        }
    }
}
