/*
 * Runs firstAction, decrements the shared counter, then runs lastAction, so lastAction sees the
 * count already lowered by this call; the value is ignored.
 */
package app.startup.task

import app.model.data.Consumer
import java.util.concurrent.atomic.AtomicInteger

class CompletionCounterConsumer<T>(
    private val firstAction: Runnable,
    private val pendingCount: AtomicInteger,
    private val lastAction: Runnable,
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        firstAction.run()
        pendingCount.decrementAndGet()
        lastAction.run()
    }
}
