/*
 * When invoked, tracks an action whose value depends on the model's mode (2, 4 or any other), then
 * asks the model's loader to load with argument 64.
 */
package app.cylelor.ui

import cleaner.app.feature.stats.EventTracker

/**
 * 上报事件并触发加载
 */
class RefreshAction(val owner: CleanViewModel) : () -> Unit {
    override fun invoke() {
        val mode = CleanViewModel.accessModel(owner).mode
        EventTracker.trackAction(
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 117),
            when (mode) {
                2 -> o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 67)
                4 -> o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 162)
                else -> o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 228)
            }
        )
        CleanViewModel.accessModel(owner).loader.load(64)
    }
}
