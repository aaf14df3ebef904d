/*
 * Inline coroutine-scope extension that simply runs the given step task, adding nothing else.
 */
package com.vellafen.sceneslib.ui.scenes.model.ap

import app.step.runner.core.api.task.StepTask
import kotlinx.coroutines.CoroutineScope

public suspend inline fun CoroutineScope.runningAnimInlinedRunner(runner: StepTask) {
    runner.run()
}
