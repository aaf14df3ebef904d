// Stand-in for drakeet's ObscureDefaultLifecycleObserverWrapper (a PureWriter snippet, not a published library):
// a DefaultLifecycleObserver that hands each event to the app's ObscureDefaultLifecycleObserver; two wrappers of
// one observer are equal, so removeObserver(wrapper) drops the one that addObscureObserver registered.
package com.drakeet.purewriter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ui.lifecycle.observer.ObscureDefaultLifecycleObserver

class ObscureDefaultLifecycleObserverWrapper(
    private val observer: ObscureDefaultLifecycleObserver
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) = observer.onCreate(owner)

    override fun onStart(owner: LifecycleOwner) = observer.onStart(owner)

    override fun onResume(owner: LifecycleOwner) = observer.onResume(owner)

    override fun onPause(owner: LifecycleOwner) = observer.onPause(owner)

    override fun onStop(owner: LifecycleOwner) = observer.onStop(owner)

    override fun onDestroy(owner: LifecycleOwner) = observer.onDestroy(owner)

    override fun equals(other: Any?): Boolean =
        other is ObscureDefaultLifecycleObserverWrapper && other.observer == observer

    override fun hashCode(): Int = observer.hashCode()
}
