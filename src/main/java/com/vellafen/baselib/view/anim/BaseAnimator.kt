package com.vellafen.baselib.view.anim

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** A view animation that runs from [start] until [stop] (or [cancel]), and stops when [lifecycle] is destroyed. */
abstract class BaseAnimator(val lifecycle: Lifecycle) : DefaultLifecycleObserver {

    init {
        lifecycle.addObserver(this)
    }

    abstract fun start()

    /** Stops the animation; the view is left as it was before it started. */
    abstract fun stop()

    fun cancel() {
        stop()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        stop()
        lifecycle.removeObserver(this)
    }
}
