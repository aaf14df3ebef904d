/*
 * Suspends until the timeout elapses, meanwhile posting elapsed progress as a percentage to the
 * view model.
 */
package app.splash.vm

import kotlinx.coroutines.delay

// 每100ms按已耗时占超时时长的比例更新进度，直到超时
suspend fun loadTimeout(
    viewModel: SplashViewModel,
    timeout: Long
) {
    val startTime = System.currentTimeMillis()
    delay(100)
    while (true) {
        val current = System.currentTimeMillis() - startTime
        if (current >= timeout) break
        // For example, 1500 ms into a 3000 ms timeout posts 50f, and 100 is never posted.
        viewModel.progress.setValue(current * 100f / timeout)
        delay(100)
    }
}
