package app.widget.ticker

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/** Brings a view's text in again and again: a fade-in every [delayMillis] until [animator] is cancelled. */
class AutoPushRunnableHolder {
    var delayMillis: Long = 0L
    var animator: ValueAnimator? = null

    fun start(view: View) {
        animator?.cancel()
        animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).apply {
            duration = delayMillis
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }
}
