package app.config.online

internal object ResetPendingJob : ooOOoo00.o00OOOO0.o00OOOO0.ooo0oooO.o00OOOO0 {
    override fun run() {
        with(AppRuntime) {
            refreshJob = null
        }
    }
}
