/*
 * Adapts an RxJava Scheduler to Executor by scheduling each command directly and discarding the
 * returned Disposable.
 */
package app.dispatch.executor

import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.Executor

/**
 * 把任务转交给所包装调度器的执行器。
 */
class DelegatingExecutor constructor(
    @JvmField val delegate: Scheduler
) : Executor {
    /**
     * 把给定的可运行对象交给调度器执行。
     */
    override fun execute(command: Runnable) {
        delegate.scheduleDirect(command)
    }
}
