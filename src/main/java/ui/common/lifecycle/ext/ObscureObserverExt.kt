package ui.common.lifecycle.ext

import androidx.lifecycle.Lifecycle
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper
import ui.lifecycle.observer.ObscureDefaultLifecycleObserver

/** Registers [observer] on this lifecycle inside a wrapper; removeObserver with a wrapper of it takes it off. */
fun Lifecycle.addObscureObserver(observer: ObscureDefaultLifecycleObserver) {
    addObserver(ObscureDefaultLifecycleObserverWrapper(observer))
}
