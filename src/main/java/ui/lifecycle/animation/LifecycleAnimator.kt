package ui.lifecycle.animation

import android.view.View
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper
import common.livedata.BaseLiveData
import androidx.lifecycle.LifecycleOwner as DownloadSession
import ui.common.lifecycle.ext.addObscureObserver
import ui.lifecycle.observer.ObscureDefaultLifecycleObserver

abstract class LifecycleAnimator(
    var owner: DownloadSession,
    callback: (BaseLiveData<AnimationEvent>) -> Unit
) {
    private val stateFlow: Lazy<BaseLiveData<AnimationEvent>> = lazy { BaseLiveData() }

    val state: BaseLiveData<AnimationEvent>
        get() = stateFlow.value

    init {
        val lifecycle = owner.lifecycle
        val mLifecycleObserver = object : ObscureDefaultLifecycleObserver {
            override fun onCreate(owner: DownloadSession) {
            }

            override fun onDestroy(owner: DownloadSession) {
                release()
                lifecycle?.removeObserver(ObscureDefaultLifecycleObserverWrapper(this))
            }

            override fun onResume(owner: DownloadSession) {
                resume()
            }

            override fun onPause(owner: DownloadSession) {
                pause()
            }

            override fun onStart(owner: DownloadSession) {
            }

            override fun onStop(owner: DownloadSession) {
            }
        }
        lifecycle?.addObscureObserver(mLifecycleObserver)
        callback(state)
    }

    abstract fun animate(view: View, duration: Long, vararg value: Float)

    abstract fun release()

    abstract fun resume()

    abstract fun pause()
}
