package app.ext.lifecycle.step.owner.steps

import androidx.lifecycle.LifecycleOwner
import app.base.helper.step.core.runner.Runner
import kotlin.coroutines.Continuation

/** Adds a step of [owner]'s page to [runner]; the step runs in its turn once the runner runs. */
fun addStep(owner: LifecycleOwner, runner: Runner, step: (Continuation<Boolean>) -> Unit) {
    runner.add(step)
}
