/*
 * Handles AnimationEvent values, and only when isUpdate() is true it copies the event text into
 * the binder's gold view.
 */
package app.reward.ui

import ui.lifecycle.animation.AnimationEvent
import androidx.lifecycle.Observer

class GoldObserver<T>(val binder: GoldLiveDataBinder) : Observer<T> {
    override fun onChanged(event: T) {
        (event as AnimationEvent).apply {
            if (isUpdate()) {
                binder.goldView.myselfGold.text = "${(event as AnimationEvent).text}"
            }
        }
    }
}
