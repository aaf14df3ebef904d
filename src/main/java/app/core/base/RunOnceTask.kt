/*
 * Runnable base whose run executes on the first onFinished call only; emit forwards strings to the
 * consumer given at construction.
 */
package app.core.base

import app.navigation.CompletionListener
import app.model.data.Consumer as Callback
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 只执行一次的 Runnable 基类，使用原子值防止重复触发。
 */
abstract class RunOnceTask(@JvmField val callBack: Callback<String>) : CompletionListener, Runnable {
    
    @JvmField
    val flag = AtomicBoolean(true)

    override fun onFinished() {
        // The atomic swap lets exactly one caller through, even when calls run concurrently.
        if (flag.compareAndSet(true, false)) {
            run()
        }
    }

    open fun onFinish() {}

    open fun emit(value: String) {
        callBack.accept(value)
    }
}
