/*
 * Called with any value, it starts a jitter animation on the guide's target view, tied to the
 * activity lifecycle, and logs an event.
 */
package app.guide.overlay

import app.debug.support.AppLifecycleDispatcher
import ui.animation.AnimatorFactory
import app.model.data.Consumer
import support.strings.StringDecoder
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref

internal class AdHost<T>(private val owner: GuideBuilderAction, private val jobRef: Ref.ObjectRef<BaseAnimator?>) : Consumer<T> {
    override fun accept(value: T) {
        owner.host.view.apply {
            // The value is ignored. The animator is written into the reference shared with
            // AnimatorStopConsumer, so the hide callback can stop it.
            jobRef.element = AnimatorFactory.createJitterAnimator(this, owner.host.activity.lifecycle)
            AppLifecycleDispatcher.logEvent(StringDecoder.decode(byteArrayOf(), 67))
        }

    }
}
