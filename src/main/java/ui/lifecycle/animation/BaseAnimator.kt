package ui.lifecycle.animation

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * An animation tied to [owner]'s lifecycle: paused and resumed with it, released when it is destroyed.
 * Its events go to [_state], which [onChanged] gets once, at construction, to observe.
 */
abstract class BaseAnimator(
    val owner: LifecycleOwner,
    onChanged: (MutableLiveData<AnimationEvent>) -> Unit
) {
    protected val _state: MutableLiveData<AnimationEvent> = MutableLiveData()

    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                resume()
            }

            override fun onPause(owner: LifecycleOwner) {
                pause()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                release()
                owner.lifecycle.removeObserver(this)
            }
        })
        onChanged(_state)
    }

    abstract fun animate(target: View, duration: Long, vararg vals: Float)

    abstract fun release()

    abstract fun resume()

    abstract fun pause()
}
