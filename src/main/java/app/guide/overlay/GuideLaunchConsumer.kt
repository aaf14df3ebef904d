/*
 * Starts a jitter animation on the queue's view and launches a coroutine in the page scope that
 * activates the owner's page after two seconds. Both are stored in shared references so they can
 * be stopped or cancelled.
 */
package app.guide.overlay

import ui.animation.AnimatorFactory
import app.ktx.coroutineScope
import app.model.data.Consumer
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class GuideLaunchConsumer<T : Boolean?>(private val owner: TaskItem, private val animatorRef: Ref.ObjectRef<BaseAnimator?>, private val jobRef: Ref.ObjectRef<Job?>) : Consumer<T> {
    override fun accept(value: T) {
        animatorRef.element = owner.queue.view.let {
            AnimatorFactory.createJitterAnimator(it, owner.queue.activity.lifecycle)
        }
        jobRef.element = owner.queue.page.coroutineScope.launch {
            // If the job is cancelled during this delay, activatePage is skipped.
            delay(2000).run {
                TaskPageManager.activatePage(owner)
            }
        }
    }
}
