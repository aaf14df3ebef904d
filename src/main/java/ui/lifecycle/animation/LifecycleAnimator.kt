/*
 * Base for animators tied to a LifecycleOwner. Construction registers an observer that maps
 * onResume to resume, onPause to pause, and onDestroy to release followed by observer removal,
 * then hands the shared state to the callback, into which subclasses post AnimationEvent values.
 */
package ui.lifecycle.animation

import android.view.View
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper
import common.livedata.BaseLiveData
import androidx.lifecycle.LifecycleOwner
import ui.common.lifecycle.ext.addObscureObserver
import ui.lifecycle.observer.ObscureDefaultLifecycleObserver

abstract class LifecycleAnimator(
    var owner: LifecycleOwner,
    callback: (BaseLiveData<AnimationEvent>) -> Unit
) {
    /**
     * Created on first read of state, which happens at the latest in the init block's callback
     * call.
     */
    private val stateFlow: Lazy<BaseLiveData<AnimationEvent>> = lazy { BaseLiveData() }

    val state: BaseLiveData<AnimationEvent>
        get() = stateFlow.value

    init {
        val lifecycle = owner.lifecycle
        val mLifecycleObserver = object : ObscureDefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
            }

            override fun onDestroy(owner: LifecycleOwner) {
                release()
                lifecycle?.removeObserver(ObscureDefaultLifecycleObserverWrapper(this))
            }

            override fun onResume(owner: LifecycleOwner) {
                resume()
            }

            override fun onPause(owner: LifecycleOwner) {
                pause()
            }

            override fun onStart(owner: LifecycleOwner) {
            }

            override fun onStop(owner: LifecycleOwner) {
            }
        }
        lifecycle?.addObscureObserver(mLifecycleObserver)
        // This runs inside the base constructor, before subclass property initializers, so the
        // callback receives state before the subclass is fully built.
        callback(state)
    }

    abstract fun animate(view: View, duration: Long, vararg value: Float)

    abstract fun release()

    abstract fun resume()

    abstract fun pause()
}
