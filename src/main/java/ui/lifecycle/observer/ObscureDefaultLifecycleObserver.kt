package ui.lifecycle.observer

import androidx.lifecycle.LifecycleOwner

/** The lifecycle events of an owner, each a no-op unless overridden; registered through addObscureObserver. */
interface ObscureDefaultLifecycleObserver {
    fun onCreate(owner: LifecycleOwner) {}

    fun onStart(owner: LifecycleOwner) {}

    fun onResume(owner: LifecycleOwner) {}

    fun onPause(owner: LifecycleOwner) {}

    fun onStop(owner: LifecycleOwner) {}

    fun onDestroy(owner: LifecycleOwner) {}
}
