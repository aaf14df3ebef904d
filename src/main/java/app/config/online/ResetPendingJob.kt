/*
 * An RxJava Action that clears AppRuntime.refreshJob whenever it runs.
 */
package app.config.online

internal object ResetPendingJob : io.reactivex.rxjava3.functions.Action {
    override fun run() {
        with(AppRuntime) {
            refreshJob = null
        }
    }
}
