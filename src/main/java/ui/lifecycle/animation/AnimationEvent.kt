/*
 * Events describing an animation's progress: Update carries formatted text, Start and End carry
 * the firing Animator, Repeat and Cancel carry nothing, and the is-helpers test the concrete
 * subtype.
 */
package ui.lifecycle.animation

import android.animation.Animator

sealed class AnimationEvent(val text: String? = null, val animator: Animator? = null) {
    class Update(text: String) : AnimationEvent(text, null) {
        @JvmField
        val hasValue: Boolean = true
    }

    class Start(animator: Animator) : AnimationEvent(animator = animator)

    class End(animator: Animator) : AnimationEvent(animator = animator)

    class Repeat : AnimationEvent() {}

    class Cancel : AnimationEvent() {}

    open fun isStart() = this is Start

    open fun isEnd() = this is End

    open fun isUpdate() = this is Update

}
