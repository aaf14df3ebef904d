package app.base.core.common.step.helper

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Runs the steps added to it one after another: each step suspends until its work resumes it.
 * [owner] is the caller's tag (callers pass null).
 */
class StepRunner(val owner: Any?) {

    private val steps = ArrayList<Step>()

    fun addStep(step: Step) {
        steps.add(step)
    }

    suspend fun runAll() {
        for (step in steps) {
            step.execute()
        }
    }

    abstract class Step {
        abstract suspend fun execute(): Any?
    }

    /** Hands a step's result back to the suspended step. */
    class StepContinuation<T>(private val continuation: Continuation<T>) {
        fun resume(value: T) = continuation.resume(value)
    }
}
