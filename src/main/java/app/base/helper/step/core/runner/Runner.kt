package app.base.helper.step.core.runner

import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs a page's steps one after another: each step gets a continuation and ends by resuming it, true to go on
 * with the next step. A step that ends with false runs [fallbackTask] and stops the run; with a [timeoutMillis],
 * steps that take longer in all run [timeoutTask] and stop.
 */
class Runner(private val timeoutMillis: Long?) {

    var timeoutTask: Runnable? = null
    var fallbackTask: Runnable? = null

    private val steps = ArrayList<(Continuation<Boolean>) -> Unit>()

    fun add(step: (Continuation<Boolean>) -> Unit) {
        steps.add(step)
    }

    /** Runs the steps; true when all of them went on to the end. */
    suspend fun awaitResult(): Boolean {
        if (timeoutMillis == null) {
            return runSteps()
        }
        val result = withTimeoutOrNull(timeoutMillis) { runSteps() }
        if (result == null) {
            timeoutTask?.run()
        }
        return result ?: false
    }

    private suspend fun runSteps(): Boolean {
        for (step in steps.toList()) {
            val goOn = suspendCancellableCoroutine<Boolean> { step(it) }
            if (!goOn) {
                fallbackTask?.run()
                return false
            }
        }
        return true
    }
}
