/*
 * Turns animation events into view changes for a LotteryAnimStarter. Update events parse their
 * text as a progress float that goes to the callback and to bounds interpolation. Start and end
 * events forward the event's animator, which must be non-null.
 */
package app.award.anim

import androidx.lifecycle.Observer
import ui.lifecycle.animation.AnimationEvent
import app.base.common.core.util.log.Logger
import support.strings.StringDecoder
import o0OoOOo0.oOOo0o0.o00OOOO0

class AnimationUpdateObserver<T>(val owner: LotteryAnimStarter) : Observer<T> {

    override fun onChanged(it: T) {
        it as AnimationEvent
        when {
            // Non-numeric text throws inside the try and is only logged, so that event neither
            // reports progress nor moves the view.
            it.isUpdate() -> it.text?.let { value ->
                 try {
                     owner.progressCallback?.update(value.toFloat())
                     AwardAnimator.interpolateBounds(owner.animView, owner.startAnim, owner.endAnim, value.toFloat())
                 } catch (e: Exception){
                     val logger = Logger.getLogger(o00OOOO0.ooO0OO0O(byteArrayOf(), 235))
                     logger.error(StringDecoder.decode(byteArrayOf(), 37)+e.message)
                 }
            }
            it.isStart() -> owner.progressCallback?.onAnimationStart(it.animator!!)
            it.isEnd() -> {
                // The view leaves the container before the end callback runs.
                owner.container.removeView(owner.animView)
                owner.progressCallback?.onAnimationEnd(it.animator!!)
            }
        }
    }
}
