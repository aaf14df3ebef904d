/*
 * Stops whichever animator the shared reference holds at call time and ignores the passed value;
 * nothing happens while the reference is still null.
 */
package app.guide.overlay

import com.vellafen.baselib.view.anim.BaseAnimator
import app.model.data.Consumer
import kotlin.jvm.internal.Ref

internal class AnimatorStopConsumer<T>(private val animatorRef: Ref.ObjectRef<BaseAnimator?>): Consumer<T> {
    override fun accept(value: T) {
        animatorRef.element.apply {
            (this as? BaseAnimator)?.let {
                it.stop()
            }
        }
    }
}
