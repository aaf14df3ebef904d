/*
 * Frame callback that sets the fragment as the lifecycle owner of its binding, so that LiveData in
 * bindings can update.
 */
package app.base.ui

import android.view.Choreographer

internal class BindingFrameCallback(private val fragment: BaseBindingFragment<*>) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        fragment.binding.setLifecycleOwner(fragment)
    }
}
