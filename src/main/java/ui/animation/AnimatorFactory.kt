/*
 * Creates a JitterAnimator for a view, tied to a lifecycle, and starts it before handing it back
 * as a BaseAnimator.
 */
package ui.animation

import android.view.View
import androidx.lifecycle.Lifecycle
import com.vellafen.baselib.view.anim.BaseAnimator
import com.vellafen.baselib.view.anim.JitterAnimator

object AnimatorFactory {
    /**
     * 颤抖动画
     */
    fun createJitterAnimator(view: View, lifecycle: Lifecycle): BaseAnimator {
        // apply runs start on the new animator and still returns the animator itself.
        return JitterAnimator(lifecycle, view).apply {
            start()
        }
    }
}
