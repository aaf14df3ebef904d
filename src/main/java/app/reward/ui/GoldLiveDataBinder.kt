/*
 * Registers an observer on a BaseLiveData of AnimationEvent, bound to the lifecycle owner, so
 * update events write their text into the gold view.
 */
package app.reward.ui

import com.mc.cpyr.lib_common.widgets.MySelfGoldView
import common.livedata.BaseLiveData
import androidx.lifecycle.LifecycleOwner
import ui.lifecycle.animation.AnimationEvent

class GoldLiveDataBinder(
    val lifecycleOwner: LifecycleOwner,
    val goldView: MySelfGoldView,
    initVal: Float
) : (BaseLiveData<AnimationEvent>) -> Unit {
    override fun invoke(it: BaseLiveData<AnimationEvent>) {
        // Each call registers a new GoldObserver, so invoking this twice on the same LiveData adds
        // two observers.
        it.observe(lifecycleOwner, GoldObserver<AnimationEvent>(this))
    }

}
