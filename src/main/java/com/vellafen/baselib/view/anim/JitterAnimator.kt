package com.vellafen.baselib.view.anim

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle

/** Shakes [view] (a small rotation back and forth, repeated) until stopped or the lifecycle ends. */
class JitterAnimator(lifecycle: Lifecycle, private val view: View) : BaseAnimator(lifecycle) {

    private var animator: ObjectAnimator? = null

    override fun start() {
        stop()
        animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, -8f, 8f, -8f, 8f, 0f).apply {
            duration = 600L
            startDelay = 400L
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    override fun stop() {
        animator?.cancel()
        animator = null
        view.rotation = 0f
    }
}
