/*
 * Stops the animator and cancels the coroutine job held in the two shared references, such as
 * those GuideLaunchConsumer fills. The value is ignored, and each step is skipped when its
 * reference is null.
 */
package app.guide.overlay

import com.vellafen.baselib.view.anim.BaseAnimator
import app.model.data.Consumer
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

internal class GuideDismissConsumer<T>(private val animatorRef: Ref.ObjectRef<BaseAnimator?>, private val jobRef: Ref.ObjectRef<Job?>) : Consumer<T> {
    override fun accept(value: T) {
        animatorRef.element.apply {
            (this as? BaseAnimator)?.let {
                it.stop()
            }
        }
        jobRef.element.apply {
            (this as? Job)?.let {
                it.cancel()
            }
        }
    }
}
