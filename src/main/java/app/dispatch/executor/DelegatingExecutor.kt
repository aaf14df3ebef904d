package app.dispatch.executor

import ooOOoo00.o00OOOO0.o00OOOO0.oo0O00O0.ooOOo0Oo_2
import java.util.concurrent.Executor

/**
 * 把任务转交给所包装调度器的执行器。
 */
class DelegatingExecutor constructor(
    @JvmField val delegate: ooOOo0Oo_2
) : Executor {
    /**
     * 把给定的可运行对象交给调度器执行。
     */
    override fun execute(command: Runnable) {
        delegate.oo0O00O0(command)
    }
}
