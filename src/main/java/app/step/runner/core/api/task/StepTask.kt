package app.step.runner.core.api.task

/** One step of a page's running animation, run by the Wi-Fi hotspot page's runner (`runningAnimInlinedRunner`). */
interface StepTask {
    suspend fun run()
}
